package com.jalrolix.ekyc.base.ui

import androidx.lifecycle.Observer

@Suppress( "UNCHECKED_CAST")
/**
 * An [Observer] for [SingleHandlerEvent]s, simplifying the pattern of checking if the event's content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the event's content has not been handled.
 */
class SingleHandlerEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<SingleHandlerEvent<T>?> {
    override fun onChanged(event: SingleHandlerEvent<T>?) {
        // Null events and already-handled content are skipped, and so is null content, because of
        // the safe call.
        event?.getContentIfNotHandled()?.apply {
            onEventUnhandledContent(this)
        }
    }
}
