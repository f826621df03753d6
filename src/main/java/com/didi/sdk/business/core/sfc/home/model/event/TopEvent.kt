package com.didi.sdk.business.core.sfc.home.model.event

/** Whether the order list is placed at the top of the SFC home. */
class TopEvent(private val top: Boolean) {
    /**
     * True when no travel row sits above the order list.
     */
    fun isTop() = top
}
