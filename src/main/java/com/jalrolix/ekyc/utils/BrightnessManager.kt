package com.jalrolix.ekyc.utils

import android.app.Activity

object BrightnessManager {

    /**
     * Sets this window's brightness to 80%; the system setting is not changed.
     */
    fun makeBrightnessTo80Percent(activity: Activity) {
        val window = activity.window
        window.attributes = window.attributes.apply { screenBrightness = 0.8f }
    }
}
