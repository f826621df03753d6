package com.didi.sdk.business.core.statedetection.data

/** The detection page's state. */
sealed class CommonDataBean {
    /**
     * Each state is one shared object with no data; compare with `is`.
     */
    object StartLoading : CommonDataBean()
    object SuccessStatus : CommonDataBean()
    object Failed : CommonDataBean()
    object Timeout : CommonDataBean()
}
