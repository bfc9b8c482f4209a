package com.jalrolix.ekyc.ui.nfc_scan

/**
 * The first value is the dialog title and the second is the message.
 */
private class ErrorPairLambda(private val activity: MyNfcScanActivity) : (Pair<String, String>) -> Unit {
    override fun invoke(p1: Pair<String, String>) {
        activity.showErrorDialog(p1.first, p1.second)
    }
}
