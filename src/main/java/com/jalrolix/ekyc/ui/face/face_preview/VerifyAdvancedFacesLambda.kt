/*
 * Invoke shows loading, starts three uploads as async jobs on the given scope and waits for all of
 * them. Any failed upload records a false verify result and posts an error event. Otherwise the
 * returned ids form an advanced request, and the full face check response goes to the view model.
 * Each return path hides loading.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.network.model.request.AdvanceImageData
import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.ui.face.face_capture.toLabelPose
import com.jalrolix.ekyc.utils.DataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Uploads the portrait and both advanced face images in parallel, then runs the full face check.
internal class VerifyAdvancedFacesLambda(
    private val viewModel: FacePreviewViewModel,
    private val scope: CoroutineScope
) {
    suspend fun invoke() {
        viewModel.showLoading()
        // Both advanced faces must be present; otherwise nothing is uploaded, no check is made and
        // loading ends.
        val firstFace = viewModel.mainViewModel?.firstAdvancedFace ?: return viewModel.hideLoading()
        val secondFace = viewModel.mainViewModel?.secondAdvancedFace ?: return viewModel.hideLoading()
        // The three jobs run concurrently, so awaiting them one after another below does not make
        // the uploads run in sequence.
        val uploadFacePath = scope.async {
            viewModel.uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait)
        }
        val uploadPostResult = scope.async {
            viewModel.uploadBitmap(firstFace.image, firstFace.state.toLabelPose())
        }
        val uploadPostResult2 = scope.async {
            viewModel.uploadBitmap(secondFace.image, secondFace.state.toLabelPose())
        }
        val facePathResult = uploadFacePath.await()
        val firstFaceResult = uploadPostResult.await()
        val secondFaceResult = uploadPostResult2.await()
        // One failed upload stops the whole check, even if the other two succeeded.
        if (facePathResult.isFailure() || firstFaceResult.isFailure() || secondFaceResult.isFailure()) {
            viewModel.trackVerifyResult(false)
            viewModel.errorLiveData.postValue(SingleHandlerEvent("Có lỗi xảy ra khi upload ảnh"))
            viewModel.hideLoading()
            return
        }
        val path = facePathResult.get().id
        // Each advanced entry pairs an uploaded id with the pose value taken from the same face
        // state that labelled its upload.
        val check = viewModel.getAdvancedRequest(
            path, listOf(
                AdvanceImageData(firstFaceResult.get().id, firstFace.state.toLabelPose().value),
                AdvanceImageData(secondFaceResult.get().id, secondFace.state.toLabelPose().value)
            )
        )
        val result = viewModel.dataManager.checkFaceFull(check)
        viewModel.handleFaceFullResponse(result)
        viewModel.hideLoading()
    }
}
