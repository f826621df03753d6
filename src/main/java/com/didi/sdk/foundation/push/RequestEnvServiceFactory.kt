/*
 * Returns RequestEnvService.instance() unchanged, so a null result reaches the caller.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService

object RequestEnvServiceFactory {
    fun getRequestEnvService(): RequestEnvService? {
        return RequestEnvService.instance()
    }
}
