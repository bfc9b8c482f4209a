/*
 * Stops preview frame delivery, then passes the given image bytes to captureImage.
 */
package com.jalrolix.ekyc.ui.face.face_capture

fun FaceCaptureFragment.stopFramesAndCaptureImage(imageBytes: ByteArray) {
    camera?.setPreviewCallback(null)
    captureImage(imageBytes)
}
