/*
 * Collection task that schedules onTimeout after timeoutMills when started, and stops collecting
 * on logout. Subclasses must call super.startCollect to arm it.
 */
package com.didi.sdk.business.core.safety.collect.core

import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.tools.utils.HandlerUtils

/**
 * 带超时的采集任务
 */
abstract class AbsTimeoutCollectTask(private val timeoutMills: Long) :
    DriverInfoServiceProvider.LoginStateChangedListener,
    ICollectTask {

    /**
     * A single Runnable lets removeCallbacks match and cancel the posted timeout.
     */
    private val mTimeoutBlock = Runnable {
        onTimeout()
    }

    override fun startCollect() {
        HandlerUtils.postDelayed(mTimeoutBlock, timeoutMills);
    }

    fun removeTimeout() {
        HandlerUtils.removeCallbacks(mTimeoutBlock)
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        if (!isLogin) {
            stopCollect()
        }
    }

    abstract fun onTimeout()
}
