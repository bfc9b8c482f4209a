/*
 * Restarts face capture by suspending. It plays the restart sound only when voice help is on,
 * waits 1200 ms, resets faceState, then registers the fragment for preview frames again.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.utils.SoundManager
import kotlinx.coroutines.delay

suspend fun FaceCaptureFragment.restartCaptureCoroutine() {
    if (config.enableVoiceHelp) {
        context?.let {
            SoundManager.play(R.raw.restart, it)
        }
    }
    delay(1200L)
    faceState.resetState()
    // Frames come back only after the reset, so no new frame is checked against the old state.
    camera?.setPreviewCallback(this)
}
