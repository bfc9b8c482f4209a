package com.jalrolix.ekyc.ui.vidproc

import android.graphics.Bitmap
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import java.io.File

/**
 * Writes the frames as an H.264 MP4 at [frameRate] frames per second, one bitmap per frame, with
 * jcodec (pure Java, so it runs where Android's MediaCodec does not). The video takes the first
 * bitmap's size, cut to even numbers as 4:2:0 video needs; the frames are expected to share it.
 */
class TimeLapseEncoder {

    fun encode(outputPath: String, bitmaps: List<Bitmap>, frameRate: Int) {
        val width = bitmaps.first().width and 1.inv()
        val height = bitmaps.first().height and 1.inv()
        val encoder = SequenceEncoder.createSequenceEncoder(File(outputPath), frameRate)
        val pixels = IntArray(width * height)
        for (bitmap in bitmaps) {
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val picture = Picture.create(width, height, ColorSpace.RGB)
            val rgb = picture.getPlaneData(0)
            // jcodec keeps 8-bit samples shifted by -128.
            for (i in pixels.indices) {
                rgb[3 * i] = ((pixels[i] shr 16 and 0xff) - 128).toByte()
                rgb[3 * i + 1] = ((pixels[i] shr 8 and 0xff) - 128).toByte()
                rgb[3 * i + 2] = ((pixels[i] and 0xff) - 128).toByte()
            }
            encoder.encodeNativeFrame(picture)
        }
        encoder.finish()
    }
}
