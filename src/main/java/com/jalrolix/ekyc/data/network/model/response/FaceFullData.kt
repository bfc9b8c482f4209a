/*
 * Describes one face-processing response as Gson reads it from JSON. Each property is bound to its
 * snake_case key by @SerializedName, and the code, message and notice fields are passed up to
 * BaseResponse. The nested per-step results are nullable, so they can be null when the server
 * omits them. Because the class is Parcelable, the parsed object can travel in an Intent or
 * Bundle.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FaceFullData(
    @SerializedName("code")
    @Expose
    override val code: Int,
    @SerializedName("message")
    @Expose
    override val message: String,
    @SerializedName("notice")
    @Expose
    override val notice: String,

    @SerializedName("front_image_id")
    @Expose
    val frontImageId: String?,
    @SerializedName("live_image_id")
    @Expose
    val liveImageId: String,
    @SerializedName("request_id")
    @Expose
    val requestId: String,
    @SerializedName("request_time")
    @Expose
    val requestTime: String,
    @SerializedName("response_time")
    @Expose
    val responseTime: String,
    @SerializedName("trans_id")
    @Expose
    val transId: String,
    @SerializedName("signature")
    @Expose
    val signature: String?,
    @SerializedName("user_id")
    @Expose
    val userId: String,

    @SerializedName("face_update_result")
    @Expose
    val faceUpdateResult: FaceUpdateResult?,
    @SerializedName("quality_result")
    @Expose
    val qualityResult: FaceQualityResult?,
    @SerializedName("liveness_result")
    @Expose
    val livenessResult: FaceLivenessResult?,
    @SerializedName("face_search_result")
    @Expose
    val faceSearchResult: FaceSearchResult?,
    @SerializedName("face_save_result")
    @Expose
    val faceSaveResult: FaceSaveResult?,

    @SerializedName("advance_liveness_result")
    @Expose
    val advance_liveness_result: List<AdvancedLivenessResult>? = null,

    @SerializedName("advance_fm_result")
    @Expose
    val advance_fm_result: List<AdvancedFaceMatchingResult>? = null

) : BaseResponse(code, message, notice), Parcelable
