package com.didi.sdk.business.api.serving

import java.util.concurrent.ConcurrentHashMap

/** The orders being served, by order id. */
class OrderServingService private constructor() {
    class OrderCache {
        /**
         * Safe for calls from several threads. A second put under the same id replaces the first
         * order.
         */
        private val orders = ConcurrentHashMap<String, Any>()

        fun putOrder(orderId: String, order: Any) {
            orders[orderId] = order
        }

        /**
         * Null when no order was put under this id.
         */
        fun getOrder(orderId: String): Any? = orders[orderId]
    }

    private val orderCache = OrderCache()

    fun getOrderCache() = orderCache

    companion object {
        private val instance = OrderServingService()

        @JvmStatic
        fun getInstance() = instance
    }
}
