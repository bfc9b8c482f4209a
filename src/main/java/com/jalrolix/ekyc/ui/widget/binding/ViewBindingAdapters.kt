/*
 * Maps boolean layout attributes onto a view's visibility and enabled state, and a pose's progress
 * state onto its background colour.
 */
package com.jalrolix.ekyc.ui.widget.binding

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.jalrolix.ekyc.R

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        // False gives GONE, so the view also gives up its space; setInvisible below uses INVISIBLE
        // and keeps it.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("invisible")
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("enable")
    fun setEnable(view: View, enable: Boolean) {
        view.isEnabled = enable
    }

    /**
     * Colours a pose's progress bar: grey before it starts (or without a state), blue while it is
     * held, green when done.
     */
    @JvmStatic
    @BindingAdapter("faceProgress")
    fun setFaceProgressView(view: View, state: CurrentFaceProgressState?) {
        view.setBackgroundColor(
            when (state) {
                // Both colours are resolved through the view's context, so they follow its
                // configuration, such as night-mode resources.
                CurrentFaceProgressState.IN_PROGRESS -> ContextCompat.getColor(view.context, R.color.kyc_blue)
                CurrentFaceProgressState.DONE -> ContextCompat.getColor(view.context, R.color.kyc_color_green)
                else -> Color.LTGRAY
            }
        )
    }
}
