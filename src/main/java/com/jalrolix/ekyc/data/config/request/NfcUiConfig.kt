/*
 * Parcelable holder of NFC identity fields; normalize returns a copy with a trimmed ID and both
 * dates as yyMMdd.
 */
package com.jalrolix.ekyc.data.config.request

import android.os.Parcelable
import com.jalrolix.ekyc.exception.InvalidConfigException
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NfcUiConfig(
    val idNumber: String,
    val birthDate: String,
    val expiredDate: String
) : Parcelable {
    // Turns a "dd/MM/yyyy" date into "yyMMdd"; anything else is rejected as an invalid config.
    private fun convertDate(dateWithDot: String): String {
        return try {
            val spl = dateWithDot.split('/')
            val twoDigitYear = spl[2].substring(2)
            // For example, "05/03/1990" splits into 05, 03 and 1990, and becomes "900305".
            val ret = twoDigitYear + spl[1] + spl[0]
            if (ret.length == 6) ret else throw InvalidConfigException.InvalidNfcUiConfig
        } catch (e: Exception) {
            // A missing part, a too-short year or a failed length check all end up as this one
            // exception.
            throw InvalidConfigException.InvalidNfcUiConfig
        }
    }

    /**
     * Drops the first three ID characters, and the call throws unless both dates convert.
     */
    fun normalize(): NfcUiConfig {
        return NfcUiConfig(
            idNumber = idNumber.substring(3),
            birthDate = convertDate(birthDate),
            expiredDate = convertDate(expiredDate)
        )
    }
}
