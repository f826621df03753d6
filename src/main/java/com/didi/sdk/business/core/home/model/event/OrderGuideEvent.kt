package com.didi.sdk.business.core.home.model.event

/** Asks the home to show the listen-order guide of the given kind. */
data class OrderGuideEvent(val type: Int)
