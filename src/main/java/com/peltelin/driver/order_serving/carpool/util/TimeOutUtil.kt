/*
 * Runs a 30-second watchdog on the main thread for one network request. startTimer stores the
 * callback and schedules the timeout, and stopTimer cancels it when a response arrives in time. If
 * the timeout fires, the callback receives error code 9000 with a localized timeout message, and a
 * flag is set that getLongTimeOut reports.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApp

class TimeOutUtil {
    companion object {
        const val DELAY_TIME: Long = 30000
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000
    }

    private var mLongTimeOut: Boolean = false
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * One reused Runnable instance lets removeCallbacks in stopTimer find and cancel the pending
     * post.
     */
    private val mAction = Runnable {
        onTimeout(this)
    }

    private var mCallBack: NetRequestCallback<*>? = null

    fun startTimer(callback: NetRequestCallback<*>) {
        mLongTimeOut = false
        mCallBack = callback
        mHandler.postDelayed(mAction, DELAY_TIME)
        BusinessLog.getInstance().info("TimeOutUtil startTimer() --- mLongTimeOut = ${mLongTimeOut}")
    }

    fun stopTimer() {
        mHandler.removeCallbacks(mAction)
        BusinessLog.getInstance().info("TimeOutUtil stopTimer() --- ")
    }

    private fun onTimeout(timeOutUtil: TimeOutUtil) {
        val errInfo =
            BaseNetResponse(
                IS_LONG_TIME_OUT_ERROR_NO,
                DriverApp.getInstance().resources.getString(R.string.driver_sdk_network_timeout_error)
            )
        // The error is delivered before the flag is set, so getLongTimeOut still returns false
        // inside onReceiveError.
        timeOutUtil.mCallBack?.onReceiveError(null, errInfo)
        timeOutUtil.mLongTimeOut = true
        BusinessLog.getInstance()
            .info("TimeOutUtil RUN --- time out error mLongTimeOut = ${timeOutUtil.mLongTimeOut}")
    }

    fun getLongTimeOut(): Boolean {
        return mLongTimeOut
    }

}
