/*
 * Encodes three solid-colour 65x49 bitmaps with TimeLapseEncoder and reads the MP4 back with
 * JCodec. It checks the frame count, total duration and frame size, and checks that each decoded
 * frame's luma keeps the input order.
 */
package com.jalrolix.ekyc.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.jalrolix.ekyc.ui.vidproc.TimeLapseEncoder
import org.jcodec.api.FrameGrab
import org.jcodec.common.io.NIOUtils
import org.jcodec.containers.mp4.demuxer.MP4Demuxer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TimeLapseEncoderTest {

    @Test
    fun encodeWritesAnMp4HoldingEachFrameInOrder() {
        val file = File.createTempFile("timelapse", ".mp4")
        val frames = listOf(Color.WHITE, Color.GRAY, Color.BLACK).map { colour ->
            Bitmap.createBitmap(65, 49, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        }

        // The expected 0.6 s duration is 3 frames divided by 5, which matches 5 frames per second.
        TimeLapseEncoder().encode(file.path, frames, 5)

        val meta = NIOUtils.readableChannel(file).use { MP4Demuxer.createMP4Demuxer(it).videoTrack.meta }
        assertEquals(3, meta.totalFrames)
        assertEquals(0.6, meta.totalDuration, 0.01)
        // The expected 64x48 is one column and one row smaller than the 65x49 input, so the
        // encoder is expected to trim them.
        assertEquals(64, meta.videoCodecMeta.size.width)
        assertEquals(48, meta.videoCodecMeta.size.height)
        // Luma of the decoded frames (stored shifted by -128) falls from white to black.
        val luma = (0..2).map { FrameGrab.getFrameFromFile(file, it).getPlaneData(0)[0] + 128 }
        // The ranges leave room for lossy compression, so grey only has to land near the middle of
        // 0..255.
        assertTrue("$luma", luma[0] > 200 && luma[1] in 100..160 && luma[2] < 40)
    }
}
