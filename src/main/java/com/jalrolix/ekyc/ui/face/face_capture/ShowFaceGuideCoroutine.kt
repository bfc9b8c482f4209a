/*
 * Shows the face guide bottom sheet at most once at a time, after an optional 200 ms delay, and
 * keeps isShowingFaceGuide true until the sheet calls back.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.ui.face.normal_face_guide.FaceGuideBottomSheet
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import kotlinx.coroutines.delay

suspend fun FaceCaptureFragment.showFaceGuideCoroutine(delayBeforeShow: Boolean) {
    if (delayBeforeShow) {
        delay(200L)
    }
    // Looking up the tag keeps a second sheet from stacking over one already attached.
    val prevDialog = childFragmentManager.findFragmentByTag("FaceGuideBottomSheet")
    if (prevDialog == null) {
        isShowingFaceGuide = true
        val faceGuideSheet = FaceGuideBottomSheet.getInstance(isAdvancedMode(config)) {
            // Reset only when the sheet calls its callback.
            isShowingFaceGuide = false
        }
        faceGuideSheet.show(childFragmentManager, "FaceGuideBottomSheet")
    }
}
