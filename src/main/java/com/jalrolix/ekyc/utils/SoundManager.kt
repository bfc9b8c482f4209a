package com.jalrolix.ekyc.utils

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.annotation.RawRes

object SoundManager {

    /**
     * Each call plays on its own player, released when the sound ends. Nothing plays when the
     * player cannot be created.
     */
    fun play(@RawRes resId: Int, context: Context) {
        MediaPlayer.create(context, resId)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    /**
     * Raises the music stream to 80% of its maximum; a louder setting is left as it is.
     */
    fun increaseVolumeTo80Percent(activity: Activity) {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 8 / 10
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < volume) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        }
    }
}
