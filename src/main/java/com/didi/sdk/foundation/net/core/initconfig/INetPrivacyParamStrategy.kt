package com.didi.sdk.foundation.net.core.initconfig

/** Which privacy headers and params a request to a url drops, and which it adds. */
interface INetPrivacyParamStrategy {
    fun hasPrivacyHeaderConfig(url: String): Boolean
    fun hasPrivacyParamConfig(url: String): Boolean
    fun shouldRemovePrivacyHeader(headerKey: String, url: String): Boolean
    fun shouldRemovePrivacyParam(paramKey: String, url: String): Boolean
    /**
     * Both add maps are mutable, may hold null values, and are asked for per url.
     */
    fun getAddHeaderParam(url: String): MutableMap<String, Any?>
    fun getAddPrivacyParam(url: String): MutableMap<String, Any?>
}
