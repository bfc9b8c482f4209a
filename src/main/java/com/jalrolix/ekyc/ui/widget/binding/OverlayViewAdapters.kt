package com.jalrolix.ekyc.ui.widget.binding

import androidx.databinding.BindingAdapter
import com.jalrolix.ekyc.ui.state.CaptureState
import com.jalrolix.ekyc.ui.widget.overlay.CardCameraOverlayView
import com.jalrolix.ekyc.ui.widget.overlay.FaceCameraOverlayView

/**
 * Forwards binding attributes to the camera overlays: the capture state to the card and face
 * outlines, and the pose progress to the face overlay's arc.
 */
object OverlayViewAdapters {

    @JvmStatic
    @BindingAdapter("overlayState")
    fun setOverlay(view: CardCameraOverlayView, state: CaptureState?) {
        // Unlike the text view adapters, null is passed on; stateColor then draws the outline
        // white.
        view.setState(state)
    }

    @JvmStatic
    @BindingAdapter("faceOverlayState")
    fun setFaceOverlayState(view: FaceCameraOverlayView, state: CaptureState?) {
        view.setState(state)
    }

    /**
     * Both attributes must be set; percent is out of 100, so 25 draws a quarter circle from the
     * top.
     */
    @JvmStatic
    @BindingAdapter("showAdvanced", "advancedPercent")
    fun setAdvancedFaceOverlayState(view: FaceCameraOverlayView, showAdvanced: Boolean, percent: Int) {
        view.setAdvancedProgress(showAdvanced, percent)
    }
}
