package com.velrinex.trivial

import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_CANCEL
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_COMPLETED
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_FAIL
import com.velrinex.trivial.video.filter.VideoFilterProcess.Companion.STATE_PROCESSING

/**
 * The callbacks of one running job. The job starts before they are registered, so an end reached
 * earlier is delivered when its callback is registered. Callbacks run on the job's thread.
 */
class Processor {

    private var state = STATE_PROCESSING
    private val ends = HashMap<Int, () -> Unit>()

    @Volatile
    private var progressCallback: (Int) -> Unit = {}

    fun onFailure(callback: () -> Unit) = on(STATE_FAIL, callback)

    fun onCancel(callback: () -> Unit) = on(STATE_CANCEL, callback)

    fun onCompleted(callback: () -> Unit) = on(STATE_COMPLETED, callback)

    fun onProgress(callback: (Int) -> Unit): Processor = apply { progressCallback = callback }

    /** Reports the progress in percent. */
    fun progress(percent: Int) = progressCallback(percent)

    /** Ends the job in [state] (STATE_COMPLETED, STATE_FAIL or STATE_CANCEL). */
    fun end(state: Int) {
        synchronized(this) { this.state = state; ends[state] }?.invoke()
    }

    private fun on(state: Int, callback: () -> Unit): Processor {
        if (synchronized(this) { ends[state] = callback; this.state == state }) callback()
        return this
    }
}
