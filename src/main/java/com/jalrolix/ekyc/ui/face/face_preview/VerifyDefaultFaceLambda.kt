/*
 * Runs the single-image version of the advanced flow: invoke uploads the portrait and, on success,
 * builds a request from its id and hands the full face check response to the view model. Loading
 * is hidden on both return paths.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.utils.DataHolder

// Uploads the portrait image, then runs the full face check.
internal class VerifyDefaultFaceLambda(
    private val viewModel: FacePreviewViewModel
) {
    suspend fun invoke() {
        viewModel.showLoading()
        val uploadPostResult = viewModel.uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait)
        if (viewModel.isErrorResponse(uploadPostResult)) {
            // A failed verify is tracked only when advanced liveness is configured.
            if (viewModel.config.isAdvancedLiveness) viewModel.trackVerifyResult(false)
            viewModel.hideLoading()
            return
        }
        val path = uploadPostResult.get().id
        val check = viewModel.getRequest(path)
        val result = viewModel.dataManager.checkFaceFull(check)
        viewModel.handleFaceFullResponse(result)
        viewModel.hideLoading()
    }
}
