/*
 * Forwards a click to the wrapped listener only when more than clickInterval milliseconds of
 * uptime have passed since the last forwarded click, dropping the rest.
 */
package com.jalrolix.ekyc.utils.listener

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(
    private val onClickWithInterval: View.OnClickListener,
    private val clickInterval: Int = DEFAULT_CLICK_INTERVAL
) :
    View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = SystemClock.uptimeMillis()
        // The check is strict: with 500, after a forwarded click at 1000, a click at 1500 is
        // dropped and one at 1501 goes through.
        if (currentTime - lastClickTime > clickInterval) {
            onClickWithInterval.onClick(v)
            lastClickTime = currentTime
        }
    }

    companion object {
        const val DEFAULT_CLICK_INTERVAL = 500
    }
}
