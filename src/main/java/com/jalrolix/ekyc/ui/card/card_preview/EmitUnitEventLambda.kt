package com.jalrolix.ekyc.ui.card.card_preview

import com.jalrolix.ekyc.base.ui.SingleHandlerEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that assigns a new Unit event to viewModel.unitEvent; the scope is ignored.
 */
internal class EmitUnitEventLambda(private val viewModel: CardPreviewViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unitEvent.value = SingleHandlerEvent(Unit)
    }
}
