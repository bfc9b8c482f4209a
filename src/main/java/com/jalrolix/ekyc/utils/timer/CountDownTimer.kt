package com.jalrolix.ekyc.utils.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

abstract class CountDownTimer(
    private val millisDuration: Long,
    private val millisInterval: Long
) {
    private var job: Job? = null

    @ObsoleteCoroutinesApi
    fun start(scope: CoroutineScope): CountDownTimer {
        synchronized(this) {
            // A restart cancels the previous run first, so only one countdown ever runs.
            cancel()
            job = scope.launch {
                var leftTime = millisDuration
                // Zero initial delay, so the first tick reports the full duration at once. The ticker
                // is a child of this job, so cancelling the job stops it too.
                val tickerChannel = ticker(millisInterval, 0, coroutineContext.job)
                for (event in tickerChannel) {
                    onTick(leftTime)
                    leftTime -= millisInterval
                    // E.g. 1000 ms at 300 ms: ticks 1000, 700, 400, 100, then onFinish with no
                    // further wait.
                    if (leftTime < 0) {
                        break
                    }
                }
                tickerChannel.cancel()
                onFinish()
            }
            return this
        }
    }

    fun cancel() {
        synchronized(this) {
            job?.cancel()
            job = null
        }
    }

    abstract fun onTick(remainingMillis: Long)
    abstract fun onFinish()
}
