/*
 * Parcelable Gson model grouping spoof results for the front card, the back card and "pack_spoof"
 * into a single object.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each of the three entries is nullable, so a key missing from the response leaves only that entry
 * null.
 */
@Parcelize
data class CardSpoofResult(
        @SerializedName("front_idcard")
        @Expose
        val frontIdCard: CardSpoof? = null,
        @SerializedName("back_idcard")
        @Expose
        val backIdCard: CardSpoof? = null,
        @SerializedName("pack_spoof")
        @Expose
        val packSpoof: CardSpoof? = null
) : Parcelable
