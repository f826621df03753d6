/*
 * Companion accessor returning AppInfoService.instance() as is, so callers must handle null.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService

class AppInfoServiceFactory {
    companion object {
        fun getAppInfoService(): AppInfoService? {
            return AppInfoService.instance()
        }
    }
}
