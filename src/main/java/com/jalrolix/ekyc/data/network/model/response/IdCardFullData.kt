/*
 * Carries the server's reply to an ID card check. Gson fills it from JSON through the snake_case
 * keys given in @SerializedName. The code, message and notice properties override BaseResponse's
 * members and are also passed to its constructor.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable code is generated from the constructor properties, including the nested quality,
 * spoof and OCR results. Only ocrResult has a default value, so Kotlin callers may leave it out.
 */
@Parcelize
data class IdCardFullData(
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
    @SerializedName("back_image_id")
    @Expose
    val backImageId: String?,
    @SerializedName("request_id")
    @Expose
    val requestId: String?,
    @SerializedName("request_time")
    @Expose
    val requestTime: String?,
    @SerializedName("response_time")
    @Expose
    val responseTime: String?,
    @SerializedName("signature")
    @Expose
    val signature: String?,
    @SerializedName("trans_id")
    @Expose
    val transId: String?,
    @SerializedName("quality_result")
    @Expose
    val qualityResult: CardQualityResult?,
    @SerializedName("spoof_result")
    @Expose
    val spoofResult: CardSpoofResult?,
    @SerializedName("ocr_result")
    @Expose
    val ocrResult: OcrInformation? = null
) : BaseResponse(code, message, notice), Parcelable
