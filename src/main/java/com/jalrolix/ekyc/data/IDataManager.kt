/*
 * Declares the backend operations used for eKYC: uploading a capture file, then running ID card,
 * face and NFC checks. Every call suspends and returns a Result that holds either the response
 * data or a Throwable.
 */
package com.jalrolix.ekyc.data

import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.request.NfcFullRequest
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import com.jalrolix.ekyc.data.network.model.response.NfcFullData
import com.jalrolix.ekyc.data.network.model.response.UploadFileResponse
import com.jalrolix.ekyc.utils.Result
import java.io.File

interface IDataManager {

    suspend fun uploadFile(file: File, labelPose: String): Result<UploadFileResponse, Throwable>

    suspend fun checkIdCardFull(
        frontImageId: String,
        backImageId: String? = null,
        idCardType: String,
        isIdCardQuality: Boolean,
        isIdCardSpoof: Boolean
    ): Result<IdCardFullData, Throwable>

    suspend fun checkFaceFull(request: FaceFullRequest): Result<FaceFullData, Throwable>

    suspend fun checkNfcFull(request: NfcFullRequest): Result<NfcFullData, Throwable>
}
