package com.didi.sdk.business.core.broadorder.manager

import com.didi.sdk.business.core.broadorder.BroadOrderCache

object BroadOrderManager {
    /** The serving order was paid: the broad order cached for it is done with. */
    @JvmStatic
    fun onServingOrderPaid(orderId: String) {
        val store = BroadOrderCache.getInstance().getBroadOrderStore()
        // Cleared only when the cached order has this id; a cached order with another id stays.
        if (store.getBroadOrder()?.getOrderId() == orderId) {
            store.clear()
        }
    }
}
