package com.didi.sdk.business.core.broadorder.model

/** The outcome of striving for a broad order; made with the order id alone when the order lapsed. */
class BroadOrderStriveResult(val orderId: String)
