/*
 * Returns AppStateService.instance() directly; a null result reaches callers unchanged.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService

object AppStateServiceFactory {
    fun getAppStateService(): AppStateService? {
        return AppStateService.instance()
    }
}
