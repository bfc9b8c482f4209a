package com.jalrolix.ekyc.data.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An uploaded pose image carries its id and no bitmap; a local one carries the bitmap and no id.
 */
@Parcelize
data class CacheAdvanceImageData(
    val id: String?,
    val image: Bitmap?,
    val labelPose: String
) : Parcelable
