/*
 * Carries the server's reply to an NFC chip read, which Gson fills from snake_case JSON keys. Its
 * code, message and notice are passed on to BaseResponse's constructor.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Unlike IdCardFullData, notice may be null here, while request id, both times and trans id are
 * declared non-null. Detail and signature stay optional.
 */
@Parcelize
data class NfcFullData(
    @SerializedName("code")
    @Expose
    override val code: Int,
    @SerializedName("message")
    @Expose
    override val message: String,
    @SerializedName("notice")
    @Expose
    override val notice: String?,
    @SerializedName("detail")
    @Expose
    val detail: String?,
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
    val signature: String?
) : BaseResponse(code, message, notice), Parcelable
