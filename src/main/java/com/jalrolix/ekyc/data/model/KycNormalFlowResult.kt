/*
 * Holds the outcome of the normal KYC flow as a Parcelable value: the inherited state, server card
 * and face data, locally held bitmaps, request logs, a video path and NFC data.
 */
package com.jalrolix.ekyc.data.model

import android.graphics.Bitmap
import android.os.Parcelable
import com.jalrolix.ekyc.data.network.model.response.FaceFullData
import com.jalrolix.ekyc.data.network.model.response.IdCardFullData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KycNormalFlowResult(
    override val resultState: ResultState,
    val cardData: IdCardFullData? = null,
    val faceData: FaceFullData? = null,
    var localFrontCardFullImage: Bitmap? = null,
    var localBackCardFullImage: Bitmap? = null,
    var localFaceFullImage: Bitmap? = null,
    var localFrontIdCardUploadImage: Bitmap? = null,
    var localBackIdCardUploadImage: Bitmap? = null,
    var localFaceUploadImage: Bitmap? = null,
    var requestLogs: List<String>? = null,
    var videoPath: String? = null,
    var nfcData: KycNfcData? = null
) : KycResult(resultState), Parcelable
