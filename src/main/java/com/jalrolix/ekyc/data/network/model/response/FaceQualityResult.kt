/*
 * Carries a face quality reply that Gson fills from the JSON keys code, message and trans_id.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * code and message override BaseResponse members and are also passed to its constructor.
 */
@Parcelize
data class FaceQualityResult(
    @SerializedName("code")
    @Expose
    override val code: Int,
    @SerializedName("message")
    @Expose
    override val message: String,
    @SerializedName("trans_id")
    @Expose
    val transId: String
) : BaseResponse(code, message), Parcelable
