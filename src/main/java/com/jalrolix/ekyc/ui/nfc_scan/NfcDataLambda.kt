/*
 * Passes the NFC data it receives to the activity, which finishes with that data as its result.
 */
package com.jalrolix.ekyc.ui.nfc_scan

import com.jalrolix.ekyc.data.model.KycNfcData

private class NfcDataLambda(private val activity: MyNfcScanActivity) : (KycNfcData) -> Unit {
    override fun invoke(nfcData: KycNfcData) {
        activity.finishWithResult(nfcData)
    }
}
