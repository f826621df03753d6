/*
 * Sends the hh_safety_collect_timeout_bt event to EventTracker, with the collect type and the
 * timeout in seconds as its parameters.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.EventTracker

internal object SafetyCollectOmegaUtil {

    @JvmStatic
    fun hh_safety_collect_timeout_bt(
        collectType: Int, timeoutSecond: Long
    ) {
        EventTracker.getInstance().trackEvent(
            "hh_safety_collect_timeout_bt",
            mapOf(
                "collect_type" to collectType,
                "timeout_second" to timeoutSecond,
            )
        )
    }
}
