/*
 * The Gson model of an upload reply. code, message and notice are passed up to BaseResponse, and
 * id is read from the "id" key.
 */
package com.jalrolix.ekyc.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadFileResponse(
    @SerializedName("code")
    @Expose
    override val code: Int,
    @SerializedName("message")
    @Expose
    override val message: String,
    @SerializedName("notice")
    @Expose
    override val notice: String?,
    @SerializedName("id")
    @Expose
    val id: String
) : BaseResponse(code, message, notice)
