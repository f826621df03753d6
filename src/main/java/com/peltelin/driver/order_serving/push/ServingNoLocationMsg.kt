package com.peltelin.driver.order_serving.push

/** A push telling that no location of the driver reached the server while serving [oid]. */
class ServingNoLocationMsg(
    val oid: String? = null,
    val orderStatus: Int = 0
)
