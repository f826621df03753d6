package com.peltelin.driver.order_serving.serving.ordercache

/** The recording of each order being served, keyed by order id. */
class OrderServingCacheManager private constructor() {

    private val records = HashMap<String, String>()

    @Synchronized
    fun updateRecord(orderId: String?, recordId: String?) {
        if (orderId.isNullOrEmpty()) return
        // A null or empty recordId removes the entry. A null or empty orderId changes nothing.
        if (recordId.isNullOrEmpty()) records.remove(orderId) else records[orderId] = recordId
    }

    @Synchronized
    fun getRecord(orderId: String): String? = records[orderId]

    companion object {
        private val INSTANCE = OrderServingCacheManager()

        @JvmStatic
        fun getInstance(): OrderServingCacheManager = INSTANCE
    }
}
