package com.peltelin.driver.app.third.audiorecorder.push.model

/** A push naming the recording that belongs to an order being served. */
class PushRecordMsg(
    val orderId: String? = null,
    val recordId: String? = null
)
