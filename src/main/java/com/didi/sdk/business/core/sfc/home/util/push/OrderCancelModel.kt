package com.didi.sdk.business.core.sfc.home.util.push

/** A passenger cancelled an order: its id, the text to show and the text to speak. */
data class OrderCancelModel(val oid: String, val text: String, val tts: String)
