/*
 * Returns WebService.instance() directly; callers must handle the nullable result themselves.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

object WebServiceFactory {
    fun getWebService(): WebService? {
        return WebService.instance()
    }
}
