package com.kf.universal.base.tracker

import com.kf.universal.open.param.UniversalPayParams

/** The order being paid, read by the pay events. */
object PayParamsHolder {
    /**
     * Process-wide and null until an order is set, so readers must handle null.
     */
    var payParams: UniversalPayParams? = null
}
