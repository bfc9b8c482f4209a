/*
 * Uploads or stores the captured face images and tells the preview screen when the flow is
 * finished, showing loading for the whole run. In image-id mode, the portrait from DataHolder is
 * uploaded and its returned id is passed to the main view model. In advanced mode, the two pose
 * images are also uploaded in parallel and their ids are cached in DataHolder. Otherwise the
 * camera frame is cropped and saved locally, and in advanced mode the two pose bitmaps are cached
 * without ids. Every early exit hides loading without posting completion.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import android.graphics.Bitmap
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.data.model.CacheAdvanceImageData
import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.ui.face.face_capture.toLabelPose
import com.jalrolix.ekyc.utils.BitmapUtils
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.uploadFaces(
    viewModel: FacePreviewViewModel,
    cameraFrameBitmap: Bitmap
) {
    viewModel.showLoading()
    if (viewModel.config.isImageId()) {
        if (!isAdvancedMode(viewModel.config)) {
            val uploadResponse =
                viewModel.uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait)
            // Unlike the advanced branch, this path neither tracks a verify result nor posts its
            // own error event before returning.
            if (viewModel.isErrorResponse(uploadResponse)) {
                viewModel.hideLoading()
                return
            }

            viewModel.mainViewModel?.setUiFlowImageId(uploadResponse.get().id)
        } else { // Advance mode
            val advanceImage1 = viewModel.mainViewModel?.firstAdvancedFace ?: return viewModel.hideLoading()
            val advanceImage2 = viewModel.mainViewModel?.secondAdvancedFace ?: return viewModel.hideLoading()

            // The three uploads start with async in the receiver scope, so they run at the same
            // time. Awaiting all three before the check means a failed response is acted on only
            // after the others return.
            val uploadPortraitDef = async {
                viewModel.uploadBitmap(DataHolder.faceBitmap, LabelPose.Portrait)
            }
            val uploadAdvancedFace1Def = async {
                viewModel.uploadBitmap(
                    advanceImage1.image,
                    advanceImage1.state.toLabelPose()
                )
            }
            val uploadAdvancedFace2Def = async {
                viewModel.uploadBitmap(
                    advanceImage2.image,
                    advanceImage2.state.toLabelPose()
                )
            }

            val uploadPortraitResponse = uploadPortraitDef.await()
            val uploadAdvancedFace1Response = uploadAdvancedFace1Def.await()
            val uploadAdvancedFace2Response = uploadAdvancedFace2Def.await()

            // One failure discards the whole batch, so no image id is set even if the portrait
            // itself uploaded.
            if (uploadPortraitResponse.isFailure()
                || uploadAdvancedFace1Response.isFailure()
                || uploadAdvancedFace2Response.isFailure()
            ) {
                viewModel.trackVerifyResult(false)
                viewModel.errorLiveData.postValue(SingleHandlerEvent("Có lỗi xảy ra khi upload ảnh"))
                viewModel.hideLoading()
                return
            }

            viewModel.mainViewModel?.setUiFlowImageId(uploadPortraitResponse.get().id)
            // These cached entries carry the server id with a null bitmap, while the eKYC branch
            // below stores the bitmap with a null id.
            DataHolder.setUiOnlyAdvanceImageDataList(
                listOf(
                    CacheAdvanceImageData(uploadAdvancedFace1Response.get().id, null, advanceImage1.state.toLabelPose().value),
                    CacheAdvanceImageData(uploadAdvancedFace2Response.get().id, null, advanceImage2.state.toLabelPose().value)
                )
            )

            viewModel.trackVerifyResult(true)
        }
    } else { // Ekyc
        // Only the hole region of the camera frame is kept; a null crop ends loading without
        // posting completion.
        val croppedBitmap = BitmapUtils.cropBitmap(
            viewModel.windowSize,
            viewModel.hole,
            cameraFrameBitmap
        ) ?: return viewModel.hideLoading()

        viewModel.saveLocalImage(croppedBitmap)

        if (isAdvancedMode(viewModel.config)) {
            // Both advanced faces must be present. If either is missing, the cropped image has
            // already been saved, but loading ends without completion.
            val advanceImage1 = viewModel.mainViewModel?.firstAdvancedFace ?: return viewModel.hideLoading()
            val advanceImage2 = viewModel.mainViewModel?.secondAdvancedFace ?: return viewModel.hideLoading()
            DataHolder.setUiOnlyAdvanceImageDataList(
                listOf(
                    CacheAdvanceImageData(null, advanceImage1.image, advanceImage1.state.toLabelPose().value),
                    CacheAdvanceImageData(null, advanceImage2.image, advanceImage2.state.toLabelPose().value),
                )
            )

            viewModel.trackVerifyResult(true)
        }
    }

    // This is reached only when no branch returned early, and completion is posted before loading
    // is hidden.
    viewModel.completeLiveData.postValue(SingleHandlerEvent(Unit))
    viewModel.hideLoading()
}
