/*
 * Buffers camera frames as bitmaps in one shared list, keeping them only at spaced intervals, then
 * encodes them into a video whose frame rate comes from the capture time. Call clear before each
 * new capture to reset the list and the timer.
 */
package com.jalrolix.ekyc.utils

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.RequiresApi
import com.jalrolix.ekyc.ui.vidproc.TimeLapseEncoder
import kotlin.math.floor

object VideoUtils {
    private val bitmaps = mutableListOf<Bitmap>()
    private var startTime = 0L
    private var lastFrameTime = 0L
    private var frameIntervalMs = 150

    // Keeps at most one frame per frameIntervalMs; the first frame is always kept.
    fun addBitmap(bitmap: Bitmap) {
        // The clock starts at the first frame after clear, and encodeImages measures duration from
        // that moment.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        val now = System.currentTimeMillis()
        if (bitmaps.isEmpty()) {
            bitmaps.add(bitmap)
            lastFrameTime = now
        } else if (now - lastFrameTime > frameIntervalMs) {
            bitmaps.add(bitmap)
            lastFrameTime = now
        }
    }

    fun clear() {
        startTime = 0L
        lastFrameTime = 0L
        bitmaps.clear()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun encodeImages(activity: Activity, debug: Boolean): String? {
        if (bitmaps.isEmpty()) {
            return null
        }
        val bitmaps = bitmaps.map {
            it
        }
        val videoFile = FileUtils.createNewVideoFile(activity, debug)
        if (videoFile.exists()) {
            videoFile.delete()
        }

        val duration = (System.currentTimeMillis() - startTime).toFloat() / 1000f

        // This is whole frames per second, rounded down: 20 frames over 4.5 s gives 4, and 1 frame
        // over 3 s gives 0, which the check below raises to 1.
        var frameRate = floor(bitmaps.size / duration)
        if (frameRate <= 0f) {
            frameRate = 1f
        }

        val encoder = TimeLapseEncoder()
        encoder.encode(videoFile.path, bitmaps, frameRate.toInt())

        return videoFile.path
    }
}
