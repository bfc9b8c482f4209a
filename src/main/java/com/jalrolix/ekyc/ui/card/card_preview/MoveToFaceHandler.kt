/*
 * Ignores its Unit input and moves the fragment to the FACE step.
 */
package com.jalrolix.ekyc.ui.card.card_preview

internal class MoveToFaceHandler(private val fragment: CardPreviewFragment) : (Unit) -> Unit {
    override fun invoke(msg: Unit) {
        fragment.handleMoveEvent(CardPreviewStep.FACE)
    }
}
