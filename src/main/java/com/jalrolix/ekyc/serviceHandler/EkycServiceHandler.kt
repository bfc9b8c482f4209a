/*
 * Starts the eKYC flow from either an Activity or a Fragment. Both entry points run the same steps
 * in the same order: they check NFC availability, clear DataHolder, then pick the screen to open.
 * A UI-only config with an NFC flow opens MyNfcScanActivity, and every other config opens
 * MainActivity. The screen is always started for result with request code 10001, so the caller
 * gets the outcome in onActivityResult under that code.
 */
package com.jalrolix.ekyc.serviceHandler

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.jalrolix.ekyc.ViettelEkycSDK
import com.jalrolix.ekyc.data.config.request.EkycConfig
import com.jalrolix.ekyc.exception.InvalidConfigException
import com.jalrolix.ekyc.ui.main.MainActivity
import com.jalrolix.ekyc.ui.nfc_scan.MyNfcScanActivity
import com.jalrolix.ekyc.utils.DataHolder

object EkycServiceHandler {

    /**
     * This throws only for a UI-only config with an NFC flow on a device where ViettelEkycSDK
     * reports no NFC. Any other config passes whatever the hardware.
     */
    private fun checkNfcAvailable(config: EkycConfig, context: Context) {
        if (config.sdkType.isUIOnly() && config.uiFlowType.isNfc() && !ViettelEkycSDK.isNfcAvailable(
                context
            )
        ) {
            throw InvalidConfigException.NfcNotAvailable
        }
    }

    fun startEkyc(activity: Activity, config: EkycConfig) {
        checkNfcAvailable(config, activity)
        // The NFC check runs first, so a rejected config throws before DataHolder is cleared.
        DataHolder.clear()
        // This is the same condition as in checkNfcAvailable, so reaching the NFC branch means the
        // device has NFC.
        if (config.sdkType.isUIOnly() && config.uiFlowType.isNfc()) {
            activity.startActivityForResult(
                MyNfcScanActivity.buildIntent(activity, config),
                10001
            )
        } else {
            activity.startActivityForResult(
                MainActivity.buildIntent(
                    activity,
                    config
                ), 10001
            )
        }
    }

    fun startEkyc(fragment: Fragment, config: EkycConfig) {
        val context = fragment.context
        // If the fragment has no context, nothing happens at all: there is no check, no clear, no
        // launch and no exception.
        if (context != null) {
            checkNfcAvailable(config, context)
            DataHolder.clear()
            if (config.sdkType.isUIOnly() && config.uiFlowType.isNfc()) {
                fragment.startActivityForResult(
                    MyNfcScanActivity.buildIntent(context, config),
                    10001
                )
            } else {
                fragment.startActivityForResult(
                    MainActivity.buildIntent(context, config),
                    10001
                )
            }
        }
    }
}
