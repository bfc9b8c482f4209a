/*
 * Carries a liveness check reply that Gson fills from the JSON keys code, message, trans_id and
 * verify_result.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FaceLivenessResult(
    @SerializedName("code")
    @Expose
    override val code: Int,
    @SerializedName("message")
    @Expose
    override val message: String,
    @SerializedName("trans_id")
    @Expose
    val transId: String,
    @SerializedName("verify_result")
    @Expose
    val verifyResult: Boolean
) : BaseResponse(code, message), Parcelable
