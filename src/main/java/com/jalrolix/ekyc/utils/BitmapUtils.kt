package com.jalrolix.ekyc.utils

import android.graphics.Bitmap
import android.graphics.RectF
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import kotlin.math.max
import kotlin.math.roundToInt

object BitmapUtils {

    /**
     * Cuts [hole] out of [bitmap]. [hole] is in the pixels of a window of [windowSize] that shows
     * the bitmap scaled to fill it and centred, the overflow cropped (as the camera preview is
     * shown). The part of the hole outside the bitmap is dropped; null when nothing is left.
     */
    fun cropBitmap(windowSize: CustomSize, hole: RectF, bitmap: Bitmap): Bitmap? {
        val scale = max(windowSize.width.toFloat() / bitmap.width, windowSize.height.toFloat() / bitmap.height)
        val dx = (bitmap.width * scale - windowSize.width) / 2
        val dy = (bitmap.height * scale - windowSize.height) / 2
        val left = ((hole.left + dx) / scale).roundToInt().coerceIn(0, bitmap.width)
        val top = ((hole.top + dy) / scale).roundToInt().coerceIn(0, bitmap.height)
        val right = ((hole.right + dx) / scale).roundToInt().coerceIn(0, bitmap.width)
        val bottom = ((hole.bottom + dy) / scale).roundToInt().coerceIn(0, bitmap.height)
        if (right <= left || bottom <= top) return null
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
    }
}
