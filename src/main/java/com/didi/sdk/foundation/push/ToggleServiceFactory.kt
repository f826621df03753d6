/*
 * Forwards ToggleService.instance() to callers, with no fallback when it returns null.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService

object ToggleServiceFactory {
    fun getToggleService(): ToggleService? {
        return ToggleService.instance()
    }
}
