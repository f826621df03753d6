/*
 * Holds how long the order cache lasts, read from the "kfdriver_broadorder_cache" toggle's
 * experiment parameter and returned in milliseconds. On first use, the init block registers a
 * change listener and reads the value once. Each later toggle change re-reads the value and logs
 * it.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didichuxing.apollo.sdk.IToggle

/**
 * 缓存时长 kfdriver_broadorder_cache
 */

object BroadCacheApollo {

    private const val TAG = "BroadCacheApollo"

    private var cacheExpireTimeSecond: Int = 0

    private const val MAX_ORDER_LIFE_SECOND = 3600

    private fun onToggleChanged(toggle: IToggle) {
        refreshConfig(toggle)
    }

    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // Multiplying by a Long stops large second values from overflowing Int, so 3600 seconds
        // gives 3600000 ms.
        return cacheExpireTimeSecond * 1000L
    }

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.experiment
            .getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        BusinessLog.getInstance().info(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }

    init {
        val toggle = ToggleListenerBuilder.getInstance()
            .addListener("kfdriver_broadorder_cache", ::onToggleChanged)

        // Reads the value now rather than waiting for a change callback.
        refreshConfig(toggle)
    }
}
