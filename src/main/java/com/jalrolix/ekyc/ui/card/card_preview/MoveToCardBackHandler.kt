/*
 * Ignores its Unit input and moves the fragment to the CARD_BACK step.
 */
package com.jalrolix.ekyc.ui.card.card_preview

internal class MoveToCardBackHandler(private val fragment: CardPreviewFragment) : (Unit) -> Unit {
    override fun invoke(msg: Unit) {
        fragment.handleMoveEvent(CardPreviewStep.CARD_BACK)
    }
}
