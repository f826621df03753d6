package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult

/** The broad order that arrived while no card could show it, kept until it is shown or lapses. */
class BroadOrderCache private constructor() {
    /**
     * A single slot: putting a new order replaces the cached one.
     */
    private val store = BroadOrderStore()

    /** Shows a cached broad order; set by the broad-order card when it starts. */
    var orderShower: ((BroadOrder) -> Unit)? = null

    /**
     * True even for an expired order; check isExpired before showing it.
     */
    fun hasCache(): Boolean = store.getBroadOrder() != null

    fun getBroadOrderStore(): BroadOrderStore = store

    fun showBroadOrder(order: BroadOrder?) {
        order ?: return
        // Nothing shows when no shower is set. The order stays in the store either way.
        orderShower?.invoke(order)
    }

    class BroadOrder(private val orderId: String, private val expireAtMillis: Long) {
        fun getOrderId(): String = orderId

        /**
         * Expired from expireAtMillis on, by the device clock in epoch milliseconds.
         */
        fun isExpired(): Boolean = System.currentTimeMillis() >= expireAtMillis
    }

    class BroadOrderStore {
        private var order: BroadOrder? = null
        private val results = ArrayList<BroadOrderStriveResult>()

        fun getBroadOrder(): BroadOrder? = order

        fun putBroadOrder(order: BroadOrder) {
            this.order = order
        }

        /**
         * Drops the cached order; the recorded results stay.
         */
        fun clear() {
            order = null
        }

        /** Records the outcome for the cached order and drops it from the cache. */
        fun postStriveResult(result: BroadOrderStriveResult) {
            results.add(result)
            // A result for another order is still recorded, but the cached order stays.
            if (order?.getOrderId() == result.orderId) order = null
        }

        /**
         * The live list, not a copy.
         */
        fun getStriveResults(): List<BroadOrderStriveResult> = results
    }

    companion object {
        private val INSTANCE = BroadOrderCache()

        @JvmStatic
        fun getInstance(): BroadOrderCache = INSTANCE
    }
}
