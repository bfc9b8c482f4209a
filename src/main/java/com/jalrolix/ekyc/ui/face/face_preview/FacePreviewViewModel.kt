/*
 * Verifies the chosen selfie. verifyFace picks one of three paths from config (UI-only upload,
 * advanced liveness or the default check) and runs it in viewModelScope through helpers that are
 * given this view model. uploadBitmap writes a bitmap to a temporary JPEG and uploads it with a
 * pose label. getRequest and getAdvancedRequest build the check request from config, the card's
 * front image id and device ids, and handleFaceFullResponse posts either an error text or
 * completion. The fragment must set mainViewModel first.
 */
package com.jalrolix.ekyc.ui.face.face_preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.base.ui.BaseViewModel
import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import com.jalrolix.ekyc.data.IDataManager
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.model.request.AdvanceImageData
import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.response.BaseResponse
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.UploadFileResponse
import com.jalrolix.ekyc.tracking.EventAction
import com.jalrolix.ekyc.tracking.EventName
import com.jalrolix.ekyc.tracking.EventSrc
import com.jalrolix.ekyc.tracking.ObjectType
import com.jalrolix.ekyc.ui.card.card_preview.LabelPose
import com.jalrolix.ekyc.ui.main.MainViewModel
import com.jalrolix.ekyc.utils.DataHolder
import com.jalrolix.ekyc.utils.FileUtils
import com.jalrolix.ekyc.utils.Result
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils
import com.jalrolix.ekyc.utils.extension.isAdvancedMode
import com.jalrolix.ekyc.utils.extension.isUiSDKType
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class FacePreviewViewModel @Inject constructor(
    val config: EkycConfig,
    private val context: Context,
    val dataManager: IDataManager
) : BaseViewModel() {

    /**
     * Set by FacePreviewFragment; while it is null, getRequest sends no frontImageId and results
     * are not stored.
     */
    var mainViewModel: MainViewModel? = null

    // The preview's size and its oval, in view pixels: the UI-only flow keeps the part in the oval.
    var windowSize = CustomSize(0, 0)
    var hole = RectF()

    val showHelp: LiveData<Boolean> = MutableLiveData(true)
    // A message, or a notice "Title###Body".
    val errorLiveData = MutableLiveData<SingleHandlerEvent<String>>()
    val completeLiveData = MutableLiveData<SingleHandlerEvent<Unit>>()

    fun verifyFace() = viewModelScope.launch {
        when {
            // The UI-only type is checked first, so it is chosen even when advanced mode is on.
            config.isUiSDKType() -> uploadFaces(this@FacePreviewViewModel, DataHolder.faceBitmap)
            isAdvancedMode(config) -> VerifyAdvancedFacesLambda(this@FacePreviewViewModel, this).invoke()
            else -> VerifyDefaultFaceLambda(this@FacePreviewViewModel).invoke()
        }
    }

    suspend fun uploadBitmap(bitmap: Bitmap, labelPose: LabelPose): Result<UploadFileResponse, Throwable> {
        // Each call creates a new file in the cache directory, with the prefix face and the suffix
        // .jpg.
        val file = File.createTempFile("face", ".jpg", context.cacheDir)
        FileUtils.bitmapToFile(bitmap, file)
        return dataManager.uploadFile(file, labelPose.value)
    }

    /**
     * Posts the error of a failed call, or of an answer that is not a success, and returns true.
     */
    fun isErrorResponse(result: Result<BaseResponse, Throwable>): Boolean {
        // A failed call posts the text from getMessageFromException instead of a server message.
        if (result.isFailure()) {
            errorLiveData.postValue(SingleHandlerEvent(getMessageFromException(result.exception()!!)))
            return true
        }
        val response = result.get()
        if (response.isSuccess()) return false
        // notice is used only when it holds ###, so the fragment can split it into a title and a
        // body; otherwise message is shown. postValue allows calls from any thread.
        errorLiveData.postValue(SingleHandlerEvent(response.notice?.takeIf { it.contains("###") } ?: response.message))
        return true
    }

    fun handleFaceFullResponse(result: Result<FaceFullData, Throwable>) {
        // The result is tracked before the early return, so both success and failure are logged.
        val failed = isErrorResponse(result)
        trackVerifyResult(!failed)
        if (failed) return
        // On success the data and images go to mainViewModel before completeLiveData ends the
        // flow.
        mainViewModel?.faceData = result.get()
        saveLocalImage(DataHolder.faceBitmap)
        completeLiveData.postValue(SingleHandlerEvent(Unit))
    }

    fun saveLocalImage(bitmap: Bitmap) {
        // The full image is always DataHolder.faceBitmap; only the uploaded image comes from the
        // argument.
        mainViewModel?.localFaceFullImage = DataHolder.faceBitmap
        mainViewModel?.localFaceUploadImage = bitmap
    }

    fun trackVerifyResult(success: Boolean) = ViettelEkycSDK.tracker?.createEventAndTrack(
        EventName.FACE_CAPTURE_RECORD_RESULT, EventSrc.SYSTEM, ObjectType.LOG, EventAction.RECORD, mapOf("status" to success)
    )

    /**
     * userIdType is lowercased when present and sent as null otherwise. isFaceSave is true only
     * for NORMAL and isFaceUpdate only for UPDATE, and checksum comes from generateUUID on each
     * build.
     */
    fun getRequest(liveImageId: String) = FaceFullRequest(
        clientCode = config.clientCode,
        requestId = config.requestId,
        userIdType = config.userIdType?.name?.lowercase(),
        userId = config.userId,
        flowType = config.flowType.name.lowercase(),
        liveImageId = liveImageId,
        frontImageId = mainViewModel?.cardData?.frontImageId,
        isFaceQuality = true,
        isLiveness = true,
        isFaceSearch = true,
        isFaceSave = config.flowType == EkycConfig.FlowType.NORMAL,
        isFaceUpdate = config.flowType == EkycConfig.FlowType.UPDATE,
        udid = DeviceUUIdUtils.deviceUUID,
        checksum = DeviceUUIdUtils.generateUUID()
    )

    /**
     * Same request as getRequest with both advanced flags set and the pose images attached; copy
     * keeps every other field as built.
     */
    fun getAdvancedRequest(liveImageId: String, images: List<AdvanceImageData>) =
        getRequest(liveImageId).copy(isAdvanceLiveness = true, isAdvanceFm = true, advanceImageDataList = images)
}
