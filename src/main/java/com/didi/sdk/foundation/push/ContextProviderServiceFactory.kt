/*
 * Returns ContextProviderService.instance() directly, so callers must check the nullable result
 * themselves.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

object ContextProviderServiceFactory {
    fun getContextProviderService(): ContextProviderService? {
        return ContextProviderService.instance()
    }
}
