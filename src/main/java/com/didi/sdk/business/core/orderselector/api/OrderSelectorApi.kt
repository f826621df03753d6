package com.didi.sdk.business.core.orderselector.api

import android.app.Activity

/** Opens the order-selector screen from an activity, through the opener the order-selector module sets. */
class OrderSelectorApi private constructor() {
    var opener: ((Activity) -> Unit)? = null

    fun openOrderSelector(activity: Activity) {
        opener?.invoke(activity)
    }

    companion object {
        private val instance = OrderSelectorApi()

        @JvmStatic
        fun getInstance(): OrderSelectorApi = instance
    }
}
