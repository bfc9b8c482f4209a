/*
 * Encodes bytes, or a string's UTF-8 bytes, as single-line Base64.
 */
package com.jalrolix.ekyc.utils

import android.util.Base64

object Base64Utils {
    fun byteArrayToBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun stringToBase(value: String): String = byteArrayToBase64(value.toByteArray())
}
