/*
 * Shows a re-record sheet when the allowed time has run out. In advanced mode it first logs a
 * failed record result to the tracker. It then stops preview frames and shows an
 * ImageErrorBottomSheet whose button calls restart.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.result_popup.ImageErrorBottomSheet
import com.jalrolix.ekyc.utils.extension.isAdvancedMode

fun FaceCaptureFragment.showRerecordSheet() {
    val prev = childFragmentManager.findFragmentByTag("ImageErrorBottomSheet")
    // This sheet uses the same tag as the image error sheet, so either one being attached blocks
    // the other.
    if (prev == null) {
        val title = "Đã thực hiện quá thời gian cho phép"
        if (isAdvancedMode(config)) {
            val photoInfo = if (faceState.currentAction == AdvancedFaceState.LEFT) "1#null_2#nul" else "1#left_2#nul"
            ViettelEkycSDK.tracker?.createEventAndTrack(
                EventName.FACE_CAPTURE_RECORD_RESULT,
                EventSrc.SYSTEM, ObjectType.LOG, EventAction.RECORD,
                mapOf(
                    "photo_info" to photoInfo,
                    "status" to false,
                    "description" to title
                )
            )
        }
        // Frames stop after tracking but before the sheet shows.
        camera?.setPreviewCallback(null)
        // The configured advanced liveness duration goes straight into the message; for example, a
        // duration of 10 puts 10 into the text.
        val msg = "Vui lòng thực hiện trong ${config.advancedLivenessConfig.duration} giây"
        val buttonText = context?.getString(R.string.kyc_rerecord).orEmpty()
        val sheet = ImageErrorBottomSheet.newInstance(title, msg, buttonText) {
            restart()
        }
        sheet.show(childFragmentManager, "ImageErrorBottomSheet")
    }
}
