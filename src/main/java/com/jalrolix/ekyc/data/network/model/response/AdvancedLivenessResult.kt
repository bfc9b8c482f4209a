/*
 * Carries a liveness-check reply decoded by Gson, parcelable for passing between Android
 * components, with the same code-based success check as the other responses.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Besides the live image id an other_image_id may come back; the optional fields default to null.
 */
@Parcelize
data class AdvancedLivenessResult (

    @SerializedName("code")
    @Expose
    override val code: Int,

    @SerializedName("message")
    @Expose
    override val message: String,

    @SerializedName("trans_id")
    @Expose
    val transId: String,

    @SerializedName("live_image_id")
    @Expose
    val liveImageId: String? = null,

    @SerializedName("other_image_id")
    @Expose
    val otherImageId: String? = null,

    @SerializedName("verify_result")
    @Expose
    val verifyResult: Boolean? = null,

    @SerializedName("plt") @Expose val plt: Int? = null
): BaseResponse(code, message), Parcelable
