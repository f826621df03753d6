package com.didi.sdk.business.api

/**
 * Order facts: each order gives its product id and business type.
 */
interface OrderServiceProvider {
    interface OrderInfo {
        fun getProductId(): Int
        fun getBusinessType(): Int
    }
}
