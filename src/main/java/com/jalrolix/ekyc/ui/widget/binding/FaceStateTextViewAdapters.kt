/*
 * Binds the guideState attribute to the three state text views; data binding picks the overload by
 * the view's type, and each one forwards a non-null state to that view's setState.
 */
package com.jalrolix.ekyc.ui.widget.binding

import androidx.databinding.BindingAdapter
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.ui.widget.CardStateTextView
import com.jalrolix.ekyc.ui.widget.FaceAdvancedStateTextView
import com.jalrolix.ekyc.ui.widget.FaceStateTextView

/**
 * The binding passes null until its LiveData has a value; the view then keeps its initial state.
 */
object FaceStateTextViewAdapters {

    @JvmStatic
    @BindingAdapter("guideState")
    fun setGuideState(view: CardStateTextView, state: CaptureState?) {
        state?.let { view.setState(it) }
    }

    @JvmStatic
    @BindingAdapter("guideState")
    fun setGuideState(view: FaceStateTextView, state: CaptureState?) {
        state?.let { view.setState(it) }
    }

    @JvmStatic
    @BindingAdapter("guideState")
    fun setGuideState(view: FaceAdvancedStateTextView, state: CaptureState?) {
        state?.let { view.setState(it) }
    }
}
