package com.peltelin.driver.app.third.net

import android.app.Application
import android.net.Uri
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy

/** The params the app's requests carry, and the privacy rules the toggle sets for them. */
object NetParams {

    var privacyParamStrategy: INetPrivacyParamStrategy? = null
        private set

    @JvmStatic
    fun init(app: Application) {
        // Created once; later calls keep the first strategy.
        if (privacyParamStrategy == null) {
            privacyParamStrategy = NetPrivacyParamStrategyImpl()
        }
    }

    /** The environment's common params and the platform info; the driver's token only when [withToken]. */
    @JvmStatic
    fun getParams(withToken: Boolean): Map<String, Any?> {
        val env = BusinessEnvironment.getInstance()
        // A copy, so removing the token leaves the environment's map untouched.
        val params = HashMap<String, Any?>(env.commonParams)
        // Platform info overrides a common param with the same key.
        params.putAll(NetClient.getPlatformInfo(env.environment))
        if (!withToken) params.remove("token")
        return params
    }

    /** A config key matches a url when it is "*" or a prefix of the url's authority and path, or of its path. */
    @JvmStatic
    fun matchUri(key: String, uri: Uri): Boolean {
        // An empty key would be a prefix of every url, so it never matches.
        if (key.isEmpty()) return false
        // For example, authority "api.example" with path "/driver/info" matches key
        // "api.example/driver" and key "/driver".
        return key == NetPrivacyParamStrategyImpl.AUTHORITY_PATH_MATCH_ALL ||
            "${uri.authority}${uri.path ?: ""}".startsWith(key) || (uri.path ?: "").startsWith(key)
    }
}
