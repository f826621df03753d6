/*
 * Refreshes the stored last time, in seconds, through a self-reposting task that runs until
 * onDestroy removes it.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.tools.utils.ThreadUtils
import kotlin.math.max

object ServingRecoverTimer {
    private val mRunnable = object : Runnable {

        override fun run() {
            val finalTime = System.currentTimeMillis() / 1000
            RecoverCacheStore.setLastTime(finalTime)
            // The interval never drops below 15 seconds. A configured 5 gives 15 s, and 30 gives
            // 30 s.
            val duration = max(ServingRecoverControlApollo.DEFAULT_MIN_DURATION, ServingRecoverControlApollo.getServingRecoverDuration())
            BusinessLog.getInstance().info("${RecoverReportManager.TAG}更新本地时间戳（轮询）：lastTime = ${finalTime}")
            ThreadUtils.postDelayed(this, duration * 1000L)
        }
    }

    fun startTimer() {
        // Removing first stops a repeated start from running two chains of the task.
        ThreadUtils.removeCallbacks(mRunnable);
        ThreadUtils.post(mRunnable)
    }

    fun onDestroy() {
        ThreadUtils.removeCallbacks(mRunnable)
    }
}
