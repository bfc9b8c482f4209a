/*
 * A Parcelable result of a UI flow. resultState goes to KycResult. The image ids, pose images, NFC
 * data and local face bitmaps are var and null by default, so they can be set after construction.
 */
package com.jalrolix.ekyc.data.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class KycUIFlowResult(
    override val resultState: ResultState,
    var frontImageId: String? = null,
    var backImageId: String? = null,
    var faceImageId: String? = null,
    var advanceImageDataList: List<CacheAdvanceImageData>? = null,
    var nfcData: KycNfcData? = null,
    var localFaceFullImage: Bitmap? = null,
    var localFaceUploadImage: Bitmap? = null
) : KycResult(resultState), Parcelable
