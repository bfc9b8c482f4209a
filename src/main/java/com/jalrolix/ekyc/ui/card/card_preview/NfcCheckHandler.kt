/*
 * Starts an NFC scan only when the config enables NFC, the card type passes isCCCDChip and the SDK
 * reports NFC enabled on the device; every other case moves straight to the DONE step.
 */
package com.jalrolix.ekyc.ui.card.card_preview

import com.jalrolix.ekyc.ViettelEkycSDK

internal class NfcCheckHandler(
    private val fragment: CardPreviewFragment,
    private val viewModel: CardPreviewViewModel
) : (Unit) -> Unit {
    override fun invoke(msg: Unit) {
        if (fragment.config.isNfc() && viewModel.cardType.isCCCDChip()) {
            if (ViettelEkycSDK.isNfcEnable(fragment.requireContext())) {
                fragment.startScanNfc()
            } else {
                fragment.handleMoveEvent(CardPreviewStep.DONE)
            }
        } else {
            fragment.handleMoveEvent(CardPreviewStep.DONE)
        }
    }
}
