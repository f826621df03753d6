/*
 * Passes ConfigService.instance() straight to callers, who must handle a null result.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService

object ConfigServiceFactory {
    fun getConfigService(): ConfigService? {
        return ConfigService.instance()
    }
}
