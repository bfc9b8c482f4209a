package com.jalrolix.ekyc

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.nfc.NfcAdapter
import com.jalrolix.ekyc.theme.ThemeHolder
import com.jalrolix.ekyc.tracking.EkycTracking

object ViettelEkycSDK {
    /**
     * Set by the host; the screens report their events to it.
     */
    var tracker: EkycTracking? = null

    // The device has an NFC chip reader, whether or not it is switched on.
    fun isNfcAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)

    fun isNfcEnable(context: Context): Boolean = NfcAdapter.getDefaultAdapter(context)?.isEnabled == true

    /**
     * ThemeHolder values are 0 (transparent) until set; this gives the ones the host left unset a
     * visible default. Runs before the first view of a screen is created.
     */
    internal fun fillThemeDefaults() = ThemeHolder.run {
        // A mid blue: about 4.5:1 against both the dark camera screens and the white pills.
        if (textColor == 0) textColor = Color.parseColor("#1A73E8")
        if (buttonColor == 0) buttonColor = Color.parseColor("#1E63D6")
        if (buttonCornerRadius == 0) buttonCornerRadius = R.dimen.kyc_radius_default
    }
}
