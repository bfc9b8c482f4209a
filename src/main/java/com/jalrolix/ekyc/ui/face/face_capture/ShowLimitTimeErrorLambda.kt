/*
 * Wraps showLimitTimeError as a callback that ignores its Unit argument.
 */
package com.jalrolix.ekyc.ui.face.face_capture

fun FaceCaptureFragment.showLimitTimeErrorLambda() : (Unit) -> Unit = {
    showLimitTimeError()
}
