/*
 * Describes one image by an optional id and an optional image string, both defaulting to null.
 */
package com.jalrolix.ekyc.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NfcImage(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("image")
    @Expose
    val image: String? = null
)
