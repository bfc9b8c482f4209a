/*
 * Carries a face search reply that Gson fills from the JSON keys code, message, trans_id and
 * user_id.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * As a data class, its equals and toString cover all four constructor fields.
 */
@Parcelize
data class FaceSearchResult(
    @SerializedName("code")
    @Expose
    override val code: Int,
    @SerializedName("message")
    @Expose
    override val message: String,
    @SerializedName("trans_id")
    @Expose
    val transId: String,
    @SerializedName("user_id")
    @Expose
    val userId: String
) : BaseResponse(code, message), Parcelable
