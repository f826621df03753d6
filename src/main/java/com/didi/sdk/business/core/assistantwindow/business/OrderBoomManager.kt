/*
 * Maps the current server time onto the configured time ranges and reports a sub-state to the
 * listener, then schedules itself to run again at the next boundary. refreshConfig posts to the UI
 * thread, and the re-check task runs there too, so config is read and written on that thread. Each
 * check cancels the pending task first, so at most one is queued.
 */
package com.didi.sdk.business.core.assistantwindow.business

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.BusinessServiceProvider
import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf
import com.didi.sdk.business.core.assistantwindow.twohundredeighteenefbwtrode.BusinessSubState
import com.didi.sdk.business.core.assistantwindow.util.BoomLogTag
import com.didi.sdk.tools.utils.UiThreadHandler

class OrderBoomManager(private val listener: OnOrderBoomStatusChangeListener) {

    interface OnOrderBoomStatusChangeListener {
        fun onChanged(state: Int)
    }

    private var config: OrderBoomConf? = null

    fun refreshConfig(config: OrderBoomConf?) {
        UiThreadHandler.Companion.post {
            // Equal configs cause no re-check, so a pending task keeps its schedule.
            if (this.config != config) {
                this.config = config
                checkBoomStatus()
            }
        }
    }

    private fun checkBoomStatus() {
        removeCheckBoomStatusTask()
        val serverTime = BusinessServiceProvider.getInstance().getTimeService().getServerTimeInSeconds()
        val range = getLatestBoomRange(serverTime)
        val diff = config?.getAdvanceTime() ?: 0L
        BusinessLog.getInstance().log(BoomLogTag.TAG, "range: $range, serverTime: $serverTime, " +
                "diff: $diff")
        range?.let {
            val start = it.getStartTime() ?: 0L
            val end = it.getEndTime() ?: 0L
            // Example with start 1000, advance 300 and end 1500: time 600 gives NONE and a
            // re-check in 100 s; time 800 gives COMING until 1000; time 1200 gives BOOMING for 300
            // s. Delays are in seconds, so they are multiplied by 1000 to get milliseconds.
            if (serverTime < start - diff) {
                listener.onChanged(BusinessSubState.NONE)
                UiThreadHandler.Companion.postDelayed(checkBoomStatusTask, (start - diff - serverTime) * 1000)
            } else if (serverTime in (start - diff) until start) {
                listener.onChanged(BusinessSubState.ORDER_BOOM_COMING)
                UiThreadHandler.Companion.postDelayed(checkBoomStatusTask, (start - serverTime) * 1000)
            } else if (serverTime in start until end) {
                listener.onChanged(BusinessSubState.ORDER_BOOMING)
                UiThreadHandler.Companion.postDelayed(checkBoomStatusTask, (end - serverTime) * 1000)
            } else {
                // At or past the end no task is posted, so the state stays until the next config
                // change.
                listener.onChanged(BusinessSubState.NONE)
            }
        } ?: listener.onChanged(BusinessSubState.NONE)
    }

    private val checkBoomStatusTask = Runnable { checkBoomStatus() }

    private fun removeCheckBoomStatusTask() {
        UiThreadHandler.Companion.removeCallbacks(checkBoomStatusTask)
    }

    // A range covers the time from the previous range's end up to its own end.
    private fun getLatestBoomRange(time: Long): OrderBoomConf.BoomRange? {
        config?.getRanges()?.takeIf { it.isNotEmpty() }?.let {
            config?.getRanges()?.forEachIndexed { index, range ->
                val startTime = config?.getRanges()?.getOrNull(index - 1)?.getEndTime() ?: 0L
                val endTime = range.getEndTime() ?: 0L
                if (startTime <= time && time < endTime) {
                    return range
                }
            }
        }
        return null
    }
}
