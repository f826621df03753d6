/*
 * Starts a UnionPay payment by registering a result callback on UnionPayTransparentActivity and
 * then launching that activity with the order info as an extra. The callback turns the result
 * string into success or failure on the inherited mCallBack.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

class UnionPayMethod<T : PrepayInfo>(context: Context) : PayMethod(context) {
    // Maps the UnionPay result string onto the pay callback; anything unknown counts as a failure
    private val upCallback = object : IUPPayCallBack{
        override fun onResult(result: String?) {
            // A null result falls to else and fails with code 5.
            when (result){
                "cancel" -> mCallBack?.onFail(1, "")
                "success" -> mCallBack?.onSuccess()
                else -> mCallBack?.onFail(5, "")
            }
        }
    }

    override fun dopay(payParam: PrepayInfo) {
        // Registered before startActivity so the callback is already set when the activity runs.
        UnionPayTransparentActivity.setUpCallback(upCallback)
        // Null when unionPayParams is null; the extra is then put as null.
        val tn = payParam.unionPayParams?.orderInfo

        mContext.startActivity(Intent(mContext, UnionPayTransparentActivity::class.java).apply {
            putExtra("orderInfo", tn)
        })
    }

    override fun <T> checkPaySupport(payParam: T): Boolean {
        return true
    }

    override fun getChannelID(): Int {
        return 209
    }

    override fun getRequestCodeForSign(): Int {
        return 0
    }

    override fun <T> checkDataValid(payParam: T): Boolean {
        return true
    }

}
