/*
 * A bottom sheet listing the rules for a selfie. It is built through getInstance, which sets the
 * mode and a dismiss callback on the instance before it is shown. Showing the sheet and tapping
 * confirm are both tracked, and the sample portrait is hidden in advanced mode.
 */
package com.jalrolix.ekyc.ui.face.normal_face_guide

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.databinding.KycBottomSheetFaceGuideBinding
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.utils.extension.setOnSingleClickListener

/**
 * The rules for a good selfie. [onDismissListener] runs however the sheet is closed.
 */
class FaceGuideBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set only by getInstance, before the view is created, and read in onCreateView.
     */
    private var isAdvancedMode = false
    /**
     * Defaults to doing nothing, so a sheet built without a callback still dismisses normally.
     */
    private var onDismissListener: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        KycBottomSheetFaceGuideBinding.inflate(inflater, container, false).apply {
            ViettelEkycSDK.tracker?.createEventAndTrack(EventName.FACE_CAPTURE_GUIDE_POPUP_SHOW, EventSrc.APP, ObjectType.POPUP, EventAction.SHOW)
            // The sample portrait is for the normal selfie; the advanced step turns the head.
            lnFacePortrait.isVisible = !isAdvancedMode
            btnUnderstand.setOnSingleClickListener {
                ViettelEkycSDK.tracker?.createEventAndTrack(
                    EventName.FACE_CAPTURE_GUIDE_POPUP_CLICK_CONFIRM, EventSrc.USER, ObjectType.BUTTON, EventAction.TAP)
                dismiss()
            }
        }.root

    /**
     * The callback runs after the base dismiss handling, whether the button, a swipe or a tap
     * outside closed the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener()
    }

    companion object {
        /**
         * Both values are set right after construction and before show, so onCreateView sees the
         * chosen mode.
         */
        fun getInstance(isAdvancedMode: Boolean, onDismiss: () -> Unit = {}) = FaceGuideBottomSheet().also {
            it.isAdvancedMode = isAdvancedMode
            it.onDismissListener = onDismiss
        }
    }
}
