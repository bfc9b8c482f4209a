/*
 * Holds what each step of the flow produces in mutable fields that the screens write directly, and
 * on request packs them into one of two results: normalFlowResult with the server's card and face
 * data and the local images, uiFlowResult with the uploaded image ids. Both results are built with
 * ResultState.Success and read DataHolder at the moment of the call, so its request logs and
 * advanced image list must still be filled then; DataHolder.clear() before the call leaves them
 * empty.
 */
package com.jalrolix.ekyc.ui.main

import android.graphics.Bitmap
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.model.KycNfcData
import com.jalrolix.ekyc.data.model.KycNormalFlowResult
import com.jalrolix.ekyc.data.model.KycUIFlowResult
import com.jalrolix.ekyc.data.model.ResultState
import com.jalrolix.ekyc.data.network.model.response.CardSide
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import com.jalrolix.ekyc.ui.face.face_capture.AdvancedFaceState
import com.jalrolix.ekyc.utils.DataHolder
import javax.inject.Inject

/**
 * One pose image of the advanced liveness step.
 */
class AdvancedFaceImage(val image: Bitmap, val state: AdvancedFaceState)

/**
 * Shared by every screen of the main flow: what the steps produce, until the flow ends.
 */
class MainViewModel @Inject constructor(config: EkycConfig) : BaseViewModel() {

    /**
     * Retakes left, starting at MAX_FACE_RETAKE; decreaseFaceRetake does not stop at zero, so the
     * count can go below it.
     */
    var faceRetake = MAX_FACE_RETAKE
        private set

    var firstAdvancedFace: AdvancedFaceImage? = null
    var secondAdvancedFace: AdvancedFaceImage? = null

    var cardData: IdCardFullData? = null
    var faceData: FaceFullData? = null
    var localFrontCardFullImage: Bitmap? = null
    var localBackCardFullImage: Bitmap? = null
    var localFaceFullImage: Bitmap? = null
    var localFrontIdCardUploadImage: Bitmap? = null
    var localBackIdCardUploadImage: Bitmap? = null
    var localFaceUploadImage: Bitmap? = null
    var videoPath: String? = null
    var nfcData: KycNfcData? = null

    // The card side being captured; BACK once the front is confirmed.
    var cardSide = CardSide.FRONT

    // Ids of the images uploaded in the UI-only flow.
    var frontImageId: String? = null
    var backImageId: String? = null
    /**
     * Only faceImageId has the private setter; it is written through setUiFlowImageId.
     */
    var faceImageId: String? = null
        private set

    fun resetFaceRetake() {
        faceRetake = MAX_FACE_RETAKE
    }

    fun decreaseFaceRetake() {
        faceRetake--
    }

    fun setUiFlowImageId(id: String) {
        faceImageId = id
    }

    /**
     * The arguments are positional, so their order must follow KycNormalFlowResult's constructor.
     */
    fun normalFlowResult() = KycNormalFlowResult(
        ResultState.Success, cardData, faceData, localFrontCardFullImage, localBackCardFullImage,
        localFaceFullImage, localFrontIdCardUploadImage, localBackIdCardUploadImage, localFaceUploadImage,
        DataHolder.requestLogs, videoPath, nfcData
    )

    fun uiFlowResult() = KycUIFlowResult(
        ResultState.Success, frontImageId, backImageId, faceImageId, DataHolder.advanceImageDataList, nfcData,
        localFaceFullImage, localFaceUploadImage
    )

    companion object {
        const val MAX_FACE_RETAKE = 3
    }
}
