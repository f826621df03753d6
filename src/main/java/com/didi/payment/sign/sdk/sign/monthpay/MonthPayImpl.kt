/*
 * Starts a password-free signing flow through HebeManager, then polls for the result. Polling
 * starts right after the flow reports success, or once when the activity next resumes.
 */
package com.didi.payment.sign.sdk.sign.monthpay

import android.app.Activity
import android.content.Context
import com.didi.payment.sign.sdk.open.param.SignParam
import com.didi.payment.sign.sdk.open.callback.SignCallback
import com.didi.payment.sign.sdk.sign.BasePayImpl
import com.didi.payment.sign.sdk.sign.SignChannel
import com.xiaojukeji.finance.hebe.IHebeCallBack
import com.xiaojukeji.finance.hebe.HebeManager

/**
 * 分次支付实现
 */
class MonthPayImpl(context: Context?) : BasePayImpl(context), SignChannel {

    private var needPoll = false
    init {
        pollInterval = 408
    }

    override fun sign(param: SignParam, callback: SignCallback) {
        this.callback = callback
        // This is set before the flow opens, so returning to the activity polls once even if no
        // callback fires.
        needPoll = true
        // The cast requires an Activity context; any other Context throws ClassCastException.
        HebeManager.getInstance().openFreePwd(context as Activity, object : IHebeCallBack.FreePwdCallBack {
            override fun onFailure() {

            }

            override fun onCancel() {

            }

            override fun onSuccess() {
                poll()
            }
        })
    }

    override fun onActivityResume() {
        if (needPoll) {
            // Cleared first so later resumes do not poll again until sign is called anew.
            needPoll = false
            pollOnResume()
        }
    }

    override fun onActivityResult(resultCode: Int) {
    }

    override fun isInstalled(): Boolean {
        return true
    }
}
