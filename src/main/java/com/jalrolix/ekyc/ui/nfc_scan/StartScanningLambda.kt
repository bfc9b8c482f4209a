/*
 * Starts scanning on the activity, then sets its state to started.
 */
package com.jalrolix.ekyc.ui.nfc_scan

private class StartScanningLambda(private val activity: MyNfcScanActivity) : () -> Unit {
    override fun invoke() {
        activity.startScanning()
        activity.updateState(NfcState.STATE_START)
    }
}
