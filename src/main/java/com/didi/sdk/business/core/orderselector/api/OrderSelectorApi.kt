package com.didi.sdk.business.core.orderselector.api

import android.app.Activity
import android.content.Intent
import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity

/** Opens the order-selector page from an activity. */
class OrderSelectorApi private constructor() {

    fun openOrderSelector(activity: Activity) {
        activity.startActivity(Intent(activity, OrderSelectorActivity::class.java))
    }

    companion object {
        private val instance = OrderSelectorApi()

        @JvmStatic
        fun getInstance(): OrderSelectorApi = instance
    }
}
