/*
 * Carries one ID-card request as an immutable value that Gson maps to JSON, each property under
 * the snake_case key named in its @SerializedName.
 */
package com.jalrolix.ekyc.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Four fields accept null, and backImageId alone defaults to it so callers may omit it; Gson's
 * default settings leave null values out of the JSON.
 */
data class IdCardFullRequest(
    @SerializedName("client_code")
    @Expose
    val clientCode: String,
    @SerializedName("request_id")
    @Expose
    val requestId: String?,
    @SerializedName("user_id_type")
    @Expose
    val userIdType: String?,
    @SerializedName("user_id")
    @Expose
    val userId: String?,
    @SerializedName("flow_type")
    @Expose
    val flowType: String,
    @SerializedName("front_image_id")
    @Expose
    val frontImageId: String,
    @SerializedName("back_image_id")
    @Expose
    val backImageId: String? = null,
    @SerializedName("idcard_type")
    @Expose
    val idCardType: String,
    @SerializedName("is_idcard_quality")
    @Expose
    val isIdCardQuality: Boolean,
    @SerializedName("is_idcard_spoof")
    @Expose
    val isIdCardSpoof: Boolean,
    @SerializedName("udid")
    @Expose
    val udid: String,
    @SerializedName("checksum")
    @Expose
    val checksum: String,
)
