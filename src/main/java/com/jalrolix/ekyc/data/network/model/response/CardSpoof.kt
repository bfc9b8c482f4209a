/*
 * Parcelable Gson model for one spoof check, holding a numeric code and a message that it
 * overrides from BaseResponse and passes to its constructor.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardSpoof(
        @SerializedName("code")
        @Expose
        override val code: Int,
        @SerializedName("message")
        @Expose
        override val message: String
) : BaseResponse(code, message), Parcelable
