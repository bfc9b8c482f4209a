/*
 * Returns a callback that shows the image error sheet unless one with that tag is already
 * attached. It stops preview frames and picks the message, button text and button action by
 * whether advanced mode is on. In advanced mode it logs a failed record result to the tracker, and
 * its button opens the advanced face guide; otherwise the button cancels through mainActivity.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import androidx.navigation.fragment.findNavController
import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import com.jalrolix.ekyc.utils.extension.isAdvancedMode

fun FaceCaptureFragment.showImageErrorSheetLambda() : () -> Unit = {
    val prev = childFragmentManager.findFragmentByTag("ImageErrorBottomSheet")
    if (prev == null) {
        // Frame delivery stops before the sheet appears, so no capture goes on behind it.
        camera?.setPreviewCallback(null)
        // The message is empty outside advanced mode, and a missing context also gives empty
        // strings through orEmpty.
        val msg = if (!isAdvancedMode(config)) ""
        else context?.getString(R.string.kyc_please_view_guide_video).orEmpty()

        val buttonText =
            if (isAdvancedMode(config)) context?.getString(R.string.kyc_view_guide_video)
                .orEmpty()
            else context?.getString(R.string.kyc_close).orEmpty()
        val title = context?.getString(R.string.kyc_limited_time).orEmpty()
        // The photo_info value depends only on whether the current action is LEFT.
        val photoInfo = if (faceState.currentAction == AdvancedFaceState.LEFT) "1#null_2#nul" else "1#left_2#nul"
        if (isAdvancedMode(config)) {
            ViettelEkycSDK.tracker?.createEventAndTrack(
                EventName.FACE_CAPTURE_RECORD_RESULT,
                EventSrc.SYSTEM,
                ObjectType.LOG,
                EventAction.RECORD,
                mapOf("photo_info" to photoInfo, "status" to false, "description" to title)
            )
        }
        val sheet = ImageErrorBottomSheet.newInstance(title, msg, buttonText) {
            if (isAdvancedMode(config)) {
                findNavController()
                    .navigate(
                        FaceCaptureFragmentDirections.kycActionKycFacecapturefragmentToKycAdvancedfaceguidefragment(
                            false
                        )
                    )
            } else {
                // When mainActivity is null, the button does nothing.
                mainActivity?.onCancelled()
            }
        }
        sheet.show(childFragmentManager, "ImageErrorBottomSheet")
    }
}
