/*
 * Wraps a value so that one caller can take it with getContentIfNotHandled, while peekContent can
 * read it at any time.
 */
package com.jalrolix.ekyc.base.ui

open class SingleHandlerEvent<out T>(private val content: T) {
    private var handled = false

    /** Returns the content and prevents its use again.  */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    fun peekContent(): T = content

    /**
     * Events are equal only when the exact class, the content and the handled flag all match, so
     * taking the content changes equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other?.javaClass != javaClass) {
            false
        } else if (other is SingleHandlerEvent<*>) {
            (content == other.content && handled == other.handled)
        } else {
            false
        }
    }
}
