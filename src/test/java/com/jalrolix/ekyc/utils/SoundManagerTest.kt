package com.jalrolix.ekyc.utils

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoundManagerTest {

    @Test
    fun volumeIsRaisedTo80PercentButNeverLowered() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        SoundManager.increaseVolumeTo80Percent(activity)
        assertEquals(max * 8 / 10, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)
        SoundManager.increaseVolumeTo80Percent(activity)
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
