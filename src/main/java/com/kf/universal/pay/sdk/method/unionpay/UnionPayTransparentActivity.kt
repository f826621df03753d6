package com.kf.universal.pay.sdk.method.unionpay

import android.app.Activity
import android.os.Bundle

/**
 * Hands the order in the extra "orderInfo" to UnionPay and reports its result. UnionPay is a billing service
 * that can't be had: this stand-in answers "fail" (unpaid); only a test may set another answer.
 */
class UnionPayTransparentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty orderInfo always answers "fail"; any other order gets answerForTest.
        val result = if (intent.getStringExtra("orderInfo").isNullOrEmpty()) "fail" else answerForTest
        callBack?.onResult(result)
        // Cleared after one answer, so a callback fires at most once and the static field no
        // longer holds it.
        callBack = null
        finish()
    }

    companion object {
        /**
         * Static, so only one callback waits at a time: a second setUpCallback replaces the first.
         */
        private var callBack: IUPPayCallBack? = null

        /** For tests only. */
        var answerForTest = "fail"

        @JvmStatic
        fun setUpCallback(callBack: IUPPayCallBack) {
            this.callBack = callBack
        }
    }
}
