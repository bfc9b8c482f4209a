/*
 * Returns a callback that plays the start-recording sound, and does nothing while the fragment has
 * no attached context.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import com.jalrolix.ekyc.R
import com.jalrolix.ekyc.utils.SoundManager

fun FaceCaptureFragment.playStartRecordingSoundLambda() : (Unit) -> Unit = {
    context?.let {
        SoundManager.play(R.raw.start_recording, it)
    }
}
