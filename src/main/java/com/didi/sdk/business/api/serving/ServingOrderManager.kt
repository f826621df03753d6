package com.didi.sdk.business.api.serving

import com.didi.sdk.business.api.serving.model.ServingOrder

/** Holds the serving order and remembers which paid order was handled. */
class ServingOrderManager private constructor() {
    private val holder = Holder()
    private val paidOrderHandler = PaidOrderHandler()

    fun getServingOrderHolder(): Holder = holder

    fun getPaidOrderHandler(): PaidOrderHandler = paidOrderHandler

    fun hasHandledPaidOrder(): Boolean {
        // No serving order means no paid order has been handled for it.
        val order = holder.getServingOrder() ?: return false
        // True only when the serving order's id equals the last handled id; a new serving order
        // reads false until its own id is handled.
        return order.getOrderId() == paidOrderHandler.handledOrderId
    }

    class Holder {
        /**
         * Null when no order is being served.
         */
        private var order: ServingOrder? = null

        fun getServingOrder(): ServingOrder? = order

        fun setServingOrder(order: ServingOrder?) {
            this.order = order
        }
    }

    class PaidOrderHandler {
        /**
         * Only the latest id is kept; handling another order forgets the previous one.
         */
        var handledOrderId: String? = null
            private set

        fun handle(orderId: String) {
            handledOrderId = orderId
        }
    }

    companion object {
        private val INSTANCE = ServingOrderManager()

        @JvmStatic
        fun getInstance(): ServingOrderManager = INSTANCE
    }
}
