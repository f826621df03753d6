package com.didi.payment.sign.sdk.sign

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.didi.payment.sign.sdk.open.callback.SignCallback
import com.xiaojukeji.finance.hebe.HebeManager

/**
 * Polls the sign status after a channel's sign flow and reports it to the callback. [querySigned] asks the
 * finance SDK's HebeManager for the sign state.
 */
abstract class BasePayImpl(val context: Context?) {
    var pollInterval: Int = 1000
    var callback: SignCallback? = null
    private val handler = Handler(Looper.getMainLooper())

    fun poll() = pollTimes(MAX_POLLS)

    fun pollOnResume() = pollTimes(1)

    private fun pollTimes(times: Int) {
        // Each try waits pollInterval ms first; for example, poll() at 1000 ms reports within 3 s
        // at the latest.
        handler.postDelayed({
            val signed = querySigned()
            // Stops at the first signed answer or the last try, so each run gives one result.
            if (signed || times <= 1) callback?.onResult(signed) else pollTimes(times - 1)
        }, pollInterval.toLong())
    }

    protected open fun querySigned(): Boolean = HebeManager.getInstance().isSigned

    companion object {
        const val MAX_POLLS = 3
    }
}
