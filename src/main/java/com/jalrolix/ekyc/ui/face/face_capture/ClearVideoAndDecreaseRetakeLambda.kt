/*
 * Returns a callback that clears stored video, then decreases the face retake count.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.utils.VideoUtils

fun FaceCaptureFragment.clearVideoAndDecreaseRetakeLambda() : (Unit) -> Unit = {
    VideoUtils.clear()
    mainViewModel.decreaseFaceRetake()

}
