package com.didi.sdk.business.core.orderselector.api

import android.app.Activity

/** Opens the order selector through the opener its page registers; nothing opens while none is registered. */
class OrderSelectorManager private constructor() {
    var opener: ((Activity) -> Unit)? = null

    fun showOrderSelector(activity: Activity?) {
        activity ?: return
        opener?.invoke(activity)
    }

    companion object {
        private val INSTANCE = OrderSelectorManager()

        @JvmStatic
        fun getInstance(): OrderSelectorManager = INSTANCE
    }
}
