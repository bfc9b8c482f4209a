/*
 * Calls onUIFlowDone on the fragment's mainActivity and skips the call when it is null.
 */
package com.jalrolix.ekyc.ui.card.card_preview

internal class UIFlowDoneHandler(private val fragment: CardPreviewFragment) : (Unit) -> Unit {
    override fun invoke(msg: Unit) {
        fragment.mainActivity?.apply {
            onUIFlowDone()
        }
    }
}
