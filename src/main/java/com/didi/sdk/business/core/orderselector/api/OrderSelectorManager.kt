package com.didi.sdk.business.core.orderselector.api

import android.app.Activity

/** Opens the order-selector page through OrderSelectorApi. */
class OrderSelectorManager private constructor() {

    fun showOrderSelector(activity: Activity?) {
        activity ?: return
        OrderSelectorApi.getInstance().openOrderSelector(activity)
    }

    companion object {
        private val INSTANCE = OrderSelectorManager()

        @JvmStatic
        fun getInstance(): OrderSelectorManager = INSTANCE
    }
}
