/*
 * Runs one fixed five-second countdown and reports its start, stop and finish to an optional
 * listener, ignoring the one-second ticks. A running flag turns repeated start calls into no-ops
 * until the countdown finishes or stop cancels it, and stop reports to the listener even when
 * nothing is running.
 */
package com.sdk.address.address.confirm.departure

import android.os.CountDownTimer

class DepartureCountDownTimer {

    private var isCountDownTimerStart = false
    var mCountDownTimerListener: CountDownTimerListener? = null

    companion object{
        const val TIME_TOTAL = 5000L
        const val TIME_INTERVAL = 1000L
    }

    private var mCountDownTimer: CountDownTimer? = object : CountDownTimer(TIME_TOTAL, TIME_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // Cleared before the listener runs, so a listener may call start again from onFinish.
            isCountDownTimerStart = false
            mCountDownTimerListener?.onFinish()
        }
    }

    /**
     * 开始倒计时
     */
    fun start(resetButtonText: String) {
        if(this.isCountDownTimerStart){
            // 已经启动过则直接返回，不重复启动计时器
            return
        }
        this.isCountDownTimerStart = true
        mCountDownTimerListener?.onStart(resetButtonText)
        mCountDownTimer?.start()
    }

    /**
     * 停止倒计时
     */
    fun stop() {
        mCountDownTimerListener?.onStop()
        mCountDownTimer?.cancel()
        isCountDownTimerStart = false
    }
}
