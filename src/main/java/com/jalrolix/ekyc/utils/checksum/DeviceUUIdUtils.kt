/*
 * Caches the Android ID and turns it into a code on API 21 and above, or returns a random UUID
 * below that level.
 */
package com.jalrolix.ekyc.utils.checksum

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.provider.Settings
import java.util.UUID

object DeviceUUIdUtils {
    var deviceUUID: String = ""
        private set

    @SuppressLint("HardwareIds")
    fun configUuidIfNeeded(context: Activity) {
        // Only the first call reads the setting, and later calls keep the cached value.
        if (deviceUUID.isEmpty()) {
            deviceUUID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    fun generateUUID(): String {
        val codeGenerator = CodeGenerator()
        val codeInfo =
            if (Build.VERSION.SDK_INT >= 21) {
                // This uses the cached deviceUUID, so configUuidIfNeeded should run first.
                codeGenerator.generateCode(deviceUUID)
            } else {
                UUID.randomUUID().toString()
            }
        return codeInfo
    }
}
