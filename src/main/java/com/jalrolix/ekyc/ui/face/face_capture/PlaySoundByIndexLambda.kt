/*
 * Turns playSoundBaseOnIndex into a callback that takes a nullable index and passes it through
 * unchanged.
 */
package com.jalrolix.ekyc.ui.face.face_capture

fun FaceCaptureFragment.playSoundByIndexLambda() : (Int?) -> Unit = {
    playSoundBaseOnIndex(it)
}
