/*
 * Shows the fragment's error dialog, using the pair's first value as the title and its second as
 * the message.
 */
package com.jalrolix.ekyc.ui.card.card_preview

internal class ErrorPairHandler(private val fragment: CardPreviewFragment) :
    (Pair<String, String>) -> Unit {
    override fun invoke(msg: Pair<String, String>) {
        fragment.showErrorDialog(msg.first, msg.second)
    }
}
