package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.BusinessEnvironment

/** The signed-in account's values the push ticket request sends. */
object SdkConfig {
    /**
     * A missing token or app id comes back as "", never null.
     */
    fun token(): String = BusinessEnvironment.getInstance().token ?: ""

    /**
     * Empty when the app info service has no app id.
     */
    fun appId(): String = AppInfoService.getInstance().appId ?: ""

    /** The passport ticket is the login token. */
    fun ticket(): String = token()
}
