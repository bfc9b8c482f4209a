/*
 * Shows an error dialog from a message pair, with first as the title and second as the body.
 */
package com.jalrolix.ekyc.ui.nfc_scan

private class ErrorPairLambda(private val activity: MyNfcScanActivity) : (Pair<String, String>) -> Unit {
    override fun invoke(msg: Pair<String, String>) {
        activity.showErrorDialog(msg.first, msg.second)
    }
}
