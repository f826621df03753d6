package com.didi.sdk.business.core.sfc.home.util.push.model

/** An order was paid. */
data class OrderPaidModel(val oid: String)
