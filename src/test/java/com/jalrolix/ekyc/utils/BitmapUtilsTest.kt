package com.jalrolix.ekyc.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapUtilsTest {

    // 200x100 frame: left half red, right half blue.
    private val frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until 200) for (y in 0 until 100) setPixel(x, y, if (x < 100) Color.RED else Color.BLUE)
    }

    @Test
    fun cropMapsTheWindowHoleOntoTheCentreCroppedFrameAndClipsIt() {
        // A 100x200 window shows the frame scaled by 2 (400x200), 150 px cut off at each side.
        val crop = BitmapUtils.cropBitmap(CustomSize(100, 200), RectF(10f, 40f, 90f, 160f), frame)!!

        assertEquals(40, crop.width)
        assertEquals(60, crop.height)
        assertEquals(Color.RED, crop.getPixel(0, 0))
        assertEquals(Color.BLUE, crop.getPixel(39, 59))

        // The part of the hole outside the frame is dropped; null when nothing is left.
        val clipped = BitmapUtils.cropBitmap(CustomSize(200, 100), RectF(-50f, -50f, 50f, 50f), frame)!!
        assertEquals(50, clipped.width)
        assertEquals(50, clipped.height)
        assertNull(BitmapUtils.cropBitmap(CustomSize(200, 100), RectF(210f, 0f, 260f, 50f), frame))
    }
}
