package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArraySet

/** Holds the listeners that hear of an order's payment. */
class PayServiceProviderImpl {
    fun interface PayResultListener {
        fun onPayResult(orderId: String, paid: Boolean, msg: String)
    }

    companion object {
        /**
         * A set, so a listener added twice is kept once; JvmField exposes it to Java.
         */
        @JvmField
        val listeners = CopyOnWriteArraySet<PayResultListener>()
    }
}
