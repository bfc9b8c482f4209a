/*
 * Buffers camera frames as raw byte arrays in a shared list, spaced out in time, and writes a
 * video from a list of bitmaps that the caller passes in. The stored arrays only allow encoding to
 * go ahead and set the capture start time. The bitmaps argument supplies the frames that are
 * encoded and the frame count used for the rate.
 */
package com.jalrolix.ekyc.utils

import android.app.Activity
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import com.jalrolix.ekyc.ui.vidproc.TimeLapseEncoder
import kotlin.math.floor

object VideoUtilsByte {
    /**
     * The list is public and mutable, so callers can read the captured frames directly, and only
     * clear empties it.
     */
    val byteArrays = mutableListOf<ByteArray>()
    private var startTime = 0L
    private var lastFrameTime = 0L
    private var frameIntervalMs = 150

    fun setCameraParameter(parameters: Camera.Parameters, cameraId: Int, isFront: Boolean) {

    }

    // Keeps at most one frame per frameIntervalMs; the first frame is always kept.
    fun addByteArray(byteArray: ByteArray) {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        }
        val now = System.currentTimeMillis()
        if (byteArrays.isEmpty()) {
            byteArrays.add(byteArray)
            lastFrameTime = now
        } else if (now - lastFrameTime > frameIntervalMs) {
            byteArrays.add(byteArray)
            lastFrameTime = now
        }
    }

    fun clear() {
        startTime = 0L
        lastFrameTime = 0L
        byteArrays.clear()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    suspend fun encodeImages(activity: Activity, bitmaps: List<Bitmap>, debug: Boolean): String? {
        Log.d("encodeImages", "start")
        if (this.byteArrays.isEmpty()) {
            return null
        }
        val videoFile = FileUtils.createNewVideoFile(activity, debug)
        if (videoFile.exists()) {
            videoFile.delete()
        }

        // Timed from the first addByteArray call after clear().
        val duration = (System.currentTimeMillis() - startTime).toFloat() / 1000f

        // An empty bitmaps list gives 0 here, which the check below raises to 1, while 30 bitmaps
        // over 6 s give 5.
        var frameRate = floor(bitmaps.size / duration)
        if (frameRate <= 0f) {
            frameRate = 1f
        }

        Log.d("encodeImages", "encode")

        val encoder = TimeLapseEncoder()

        encoder.encode(videoFile.path, bitmaps, frameRate.toInt())

        Log.d("encodeImages", "done")
        return videoFile.path
    }
}
