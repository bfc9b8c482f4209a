/*
 * Builds eKYC backend requests from call arguments, the injected EkycConfig and device
 * identifiers, sends them through KycApi and wraps each outcome with apiResult. File uploads go as
 * multipart form parts. The ID card check builds its body here, while the face and NFC checks pass
 * on requests the caller has already built. Upload and ID card calls both pair the device UUID
 * with a freshly generated UUID sent as the checksum.
 */
package com.jalrolix.ekyc.data

import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.data.network.api.KycApi
import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.request.IdCardFullRequest
import com.jalrolix.ekyc.data.network.model.request.NfcFullRequest
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import com.jalrolix.ekyc.data.network.model.response.NfcFullData
import com.jalrolix.ekyc.data.network.model.response.UploadFileResponse
import com.jalrolix.ekyc.utils.Result
import com.jalrolix.ekyc.utils.apiResult
import com.jalrolix.ekyc.utils.checksum.DeviceUUIdUtils
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Singleton
class DataManager
@Inject constructor(
    private val config: EkycConfig,
    private val api: KycApi

) : IDataManager {

    override suspend fun uploadFile(file: File, labelPose: String) = apiResult {
        val deviceId = DeviceUUIdUtils.deviceUUID
        // A new UUID is made on every call, so two uploads of the same file carry different
        // checksums.
        val checksum = DeviceUUIdUtils.generateUUID()
        // The body is read from the file when the request is written, so the file must still exist
        // and be readable at that point.
        val requestFile = file.asRequestBody(
            "multipart/form-data".toMediaTypeOrNull()
        )
        // Each scalar field is its own text/plain part, and the order of arguments passed to
        // api.uploadFile must match its KycApi declaration.
        val clientCode = config.clientCode.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val label = labelPose.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val uuid = deviceId.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        val checksumBody = checksum.toRequestBody(
            "text/plain".toMediaTypeOrNull()
        )
        // The form field is named file, and the local file's name is sent as the filename.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        api.uploadFile(body, clientCode, label, uuid, checksumBody)
    }

    override suspend fun checkIdCardFull(
        frontImageId: String,
        backImageId: String?,
        idCardType: String,
        isIdCardQuality: Boolean,
        isIdCardSpoof: Boolean
    ) = apiResult {
        val deviceId = DeviceUUIdUtils.deviceUUID
        val checksum = DeviceUUIdUtils.generateUUID()
        // requestId comes from config, but checksum is made fresh on each call. userIdType
        // may be null and then stays null. Both enum names are sent lowercased.
        val requestBody = IdCardFullRequest(
            clientCode = config.clientCode,
            requestId = config.requestId,
            userIdType = config.userIdType?.name?.lowercase(),
            userId = config.userId,
            flowType = config.flowType.name.lowercase(),
            frontImageId = frontImageId,
            backImageId = backImageId,
            idCardType = idCardType,
            isIdCardQuality = isIdCardQuality,
            isIdCardSpoof = isIdCardSpoof,
            udid = deviceId,
            checksum = checksum
        )

        api.checkIdCardFull(requestBody)
    }

    // The caller builds this request, so no config fields, device ID or checksum are added here.
    override suspend fun checkFaceFull(request: FaceFullRequest) = apiResult {
        api.checkFaceFull(request)
    }


    override suspend fun checkNfcFull(request: NfcFullRequest) = apiResult {
        api.checkNfcFull(request)
    }




}
