package com.jalrolix.ekyc.ui.card.card_preview

import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that assigns a new Unit event to viewModel.nfcCheckEvent; the scope is ignored.
 */
internal class EmitNfcCheckEventLambda(private val viewModel: CardPreviewViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.nfcCheckEvent.value = SingleHandlerEvent(Unit)
    }
}
