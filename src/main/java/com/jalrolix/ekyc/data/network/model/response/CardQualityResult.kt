/*
 * Parcelable Gson model pairing quality results for the front and back card images, read from the
 * "front_idcard" and "back_idcard" keys.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both sides are nullable, so a response carrying only one key leaves the other side null.
 */
@Parcelize
data class CardQualityResult(
        @SerializedName("front_idcard")
        @Expose
        val frontIdCard: CardQuality? = null,
        @SerializedName("back_idcard")
        @Expose
        val backIdCard: CardQuality? = null
) : Parcelable
