/*
 * Forwards DriverInfoService.instance() to callers; null passes through without any fallback.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService

object DriverInfoServiceFactory {
    fun getDriverInfoService(): DriverInfoService? {
        return DriverInfoService.instance()
    }
}
