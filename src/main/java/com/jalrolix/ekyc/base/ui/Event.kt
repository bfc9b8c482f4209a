package com.jalrolix.ekyc.base.ui

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 *
 * [getContentIfNotHandled] returns the content a single time and thereafter null.
 * [peekContent] returns the content without marking the event as handled.
 */
open class Event<out T>(private val content: T) {

    @Suppress("MemberVisibilityCanBePrivate")
    var hasBeenHandled = false
        private set // Allow external read but not write

    /** Returns the content and prevents its use again.  */
    fun getContentIfNotHandled(): T? {
        // The first call returns the content and marks it handled; later calls return null.
        // peekContent never changes the flag.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** Returns the content, even if it's already been handled.  */
    fun peekContent(): T = content
}
