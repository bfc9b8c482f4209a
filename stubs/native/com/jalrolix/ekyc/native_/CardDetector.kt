package com.jalrolix.ekyc.native_

import android.graphics.RectF
import com.jalrolix.ekyc.native_.model.CardObject

/**
 * Stand-in for the native card detection engine, which is not available here. It reads the
 * luma (Y) plane of an NV21 camera frame, in frame pixels (x to the right, y down):
 * - card pixels are bright (luma >= [BRIGHT]) on a darker background; the card box is the
 *   bounding box of all bright pixels; a frame with no bright pixel has no card (null);
 * - a chip card (CCCD_CHIP) shows its chip as dark pixels (luma < [BRIGHT]) inside the left half
 *   of the box, away from its edges (inset by a tenth of the box); any other card is CMND.
 */
object CardDetector {
    const val BRIGHT = 128

    fun detect(nv21: ByteArray, width: Int, height: Int): CardObject? {
        var left = width
        var top = height
        var right = -1
        var bottom = -1
        for (y in 0 until height) for (x in 0 until width) {
            if (nv21[y * width + x].toInt() and 0xff >= BRIGHT) {
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
            }
        }
        if (right < 0) return null
        val insetX = (right - left + 1) / 10
        val insetY = (bottom - top + 1) / 10
        var chip = false
        for (y in top + insetY..bottom - insetY) for (x in left + insetX..(left + right) / 2) {
            if (nv21[y * width + x].toInt() and 0xff < BRIGHT) chip = true
        }
        val box = RectF(left.toFloat(), top.toFloat(), right + 1f, bottom + 1f)
        return CardObject(box, if (chip) CardObject.AICardType.CCCD_CHIP else CardObject.AICardType.CMND)
    }
}
