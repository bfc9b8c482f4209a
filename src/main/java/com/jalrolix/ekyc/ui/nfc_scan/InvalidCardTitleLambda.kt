/*
 * Shows an error dialog with the given message under the fixed invalid-card title string resource.
 */
package com.jalrolix.ekyc.ui.nfc_scan

import com.jalrolix.ekyc.R

internal class InvalidCardTitleLambda(private val activity: MyNfcScanActivity) : (String) -> Unit {
    override fun invoke(msg: String) {
        val title = activity.getString(R.string.kyc_invalid_card_title)
        activity.showErrorDialog(title, msg)
    }
}
