/*
 * Wraps the fragment's onDone call as a callback that ignores its Unit argument.
 */
package com.jalrolix.ekyc.ui.face.face_capture

fun FaceCaptureFragment.onDoneLambda() : (Unit) -> Unit = {
    onDone()
}
