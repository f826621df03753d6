package com.didi.sdk.business.api.serving.model

/** The order the driver is serving. */
interface ServingOrder {
    /**
     * The id hasHandledPaidOrder compares with the last handled paid order.
     */
    fun getOrderId(): String
    fun getStatus(): Int
    fun getBusinessId(): Int
    fun isPaid(): Boolean
}
