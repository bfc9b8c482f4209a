/*
 * Carries a face-matching reply decoded by Gson from JSON keys, parcelable so it can pass between
 * Android components; success is read through the inherited code check.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only code, message and transId have no default; the rest start null.
 */
@Parcelize
data class AdvancedFaceMatchingResult (

    @SerializedName("code")
    @Expose
    override val code: Int,

    @SerializedName("message")
    @Expose
    override val message: String,

    @SerializedName("trans_id")
    @Expose
    val transId: String,

    @SerializedName("image_id")
    @Expose
    val imageId: String? = null,

    @SerializedName("verify_result")
    @Expose
    val verifyResult: Boolean? = null,

    @SerializedName("plt") @Expose val plt: Int? = null
): BaseResponse(code, message), Parcelable
