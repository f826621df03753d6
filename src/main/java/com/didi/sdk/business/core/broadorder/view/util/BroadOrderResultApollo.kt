/*
 * Reports whether the "hhdriver_broadorder_result_notify_perf_track" toggle allows tracking. It
 * asks the toggle registry on every call, passing false as the fallback.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ToggleListenerBuilder

/**
 * Apollo: hhdriver_broadorder_result_notify_perf_track
 */
object BroadOrderResultApollo {

    private const val TAG = "BroadOrderResultApollo"

    @JvmStatic
    fun allowTrack(): Boolean {
        return ToggleListenerBuilder.getInstance()
            .getToggle("hhdriver_broadorder_result_notify_perf_track", false)
            .allow()
    }
}
