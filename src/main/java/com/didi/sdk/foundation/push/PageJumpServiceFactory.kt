/*
 * Hands out PageJumpService.instance() directly, leaving null checks to each caller.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService

object PageJumpServiceFactory {
    fun getPageJumpService(): PageJumpService? {
        return PageJumpService.instance()
    }
}
