/*
 * Carries only code and message for a card quality check, so its result is read solely through
 * isSuccess or isFailed.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardQuality(

    @SerializedName("code")
    @Expose
    override val code: Int,

    @SerializedName("message")
    @Expose
    override val message: String

): BaseResponse(code, message), Parcelable
