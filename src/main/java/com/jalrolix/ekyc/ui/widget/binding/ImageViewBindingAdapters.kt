package com.jalrolix.ekyc.ui.widget.binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

object ImageViewBindingAdapters {

    /**
     * Shows a pose's icon, selected while it is the current pose and faded while it is still to
     * come.
     */
    @JvmStatic
    @BindingAdapter("selectionRes", "isCurrent", "isPending")
    fun setSelection(view: AppCompatImageView, resId: Int, isCurrent: Boolean, isPending: Boolean) {
        view.setImageResource(resId)
        view.isSelected = isCurrent
        view.alpha = if (isPending) 0.5f else 1f
    }
}
