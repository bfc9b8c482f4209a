/*
 * Gson model for an error body with a numeric code and a message.
 */
package com.jalrolix.ekyc.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * code defaults to 0 only when this constructor is called without it.
 */
data class ErrorResponse(
        @SerializedName("code")
        @Expose
        val code: Int = 0,

        @SerializedName("message")
        @Expose
        val message: String)
