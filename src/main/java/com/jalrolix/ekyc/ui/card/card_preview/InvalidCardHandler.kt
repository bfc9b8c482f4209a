/*
 * Shows the fragment's error dialog with the localized invalid-card title and the received string
 * as the message.
 */
package com.jalrolix.ekyc.ui.card.card_preview

import com.jalrolix.ekyc.R

internal class InvalidCardHandler(private val fragment: CardPreviewFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.apply {
            showErrorDialog(
                getString(R.string.kyc_invalid_card_title),
                msg
            )
        }
    }
}
