/*
 * Carries one NFC request as an immutable value for Gson, with the two images nested as NfcImage
 * objects under compare_image and nfc_portrait.
 */
package com.jalrolix.ekyc.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only cardEncodedObject accepts null and no field has a default, so every other value must be
 * supplied when the request is built.
 */
data class NfcFullRequest(
    @SerializedName("client_code")
    @Expose
    val clientCode: String,
    @SerializedName("verify_option")
    @Expose
    val verifyOption: String,
    @SerializedName("compare_image")
    @Expose
    val compareImage: NfcImage,
    @SerializedName("nfc_portrait")
    @Expose
    val nfcPortrait: NfcImage,
    @SerializedName("card_encoded_object")
    @Expose
    val cardEncodedObject: String?,
    @SerializedName("uuid")
    @Expose
    val uuid: String,
    @SerializedName("checksum")
    @Expose
    val checksum: String,
    @SerializedName("language")
    @Expose
    val language: String,
    @SerializedName("request_id")
    @Expose
    val requestId: String,
    @SerializedName("user_id")
    @Expose
    val userId: String,
    @SerializedName("user_id_type")
    @Expose
    val userIdType: String
)
