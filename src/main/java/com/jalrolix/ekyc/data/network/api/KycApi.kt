/*
 * Retrofit interface for the eKYC service, with four suspend POST calls: a multipart image upload
 * and three JSON checks (ID card, face, NFC) that each take a request model and return a typed
 * result. DEFAULT_GSON writes and reads only fields marked @Expose, so every field of the request
 * models carries that annotation.
 */
package com.jalrolix.ekyc.data.network.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalrolix.ekyc.data.network.model.request.FaceFullRequest
import com.jalrolix.ekyc.data.network.model.request.IdCardFullRequest
import com.jalrolix.ekyc.data.network.model.request.NfcFullRequest
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import com.jalrolix.ekyc.data.network.model.response.NfcFullData
import com.jalrolix.ekyc.data.network.model.response.UploadFileResponse
import com.jalrolix.ekyc.utils.data.GsonObjectNormalizer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface KycApi {

    /**
     * Each text field goes out as its own named form part, next to the file part, which carries
     * its own part name.
     */
    @Multipart
    @POST(KycEndpoints.UPLOAD_FILE_V1)
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("client_code") clientCode: RequestBody,
        @Part("label_pose") labelPose: RequestBody,
        @Part("udid") udid: RequestBody,
        @Part("checksum") checksum: RequestBody
    ): UploadFileResponse

    @POST(KycEndpoints.ID_CARD_FULL_V1)
    suspend fun checkIdCardFull(
        @Body request: IdCardFullRequest
    ): IdCardFullData

    @POST(KycEndpoints.FACE_FULL_V1)
    suspend fun checkFaceFull(
        @Body request: FaceFullRequest
    ): FaceFullData

    @POST(KycEndpoints.NFC_FULL_V1)
    suspend fun checkNfcFull(
        @Body request: NfcFullRequest
    ): NfcFullData

    companion object {
        internal val DEFAULT_GSON: Gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonObjectNormalizer())
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }
}
