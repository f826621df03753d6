package com.didi.sdk.business.api

import android.app.Application
import com.didi.sdk.foundation.protobuf.SourceType

/** How the driver's city is kept up to date from the location: the reverse-geocoding request and its timing. */
class CityUpdateConfig private constructor(
    val app: Application?,
    val sourceType: SourceType?,
    val scheme: String?,
    val encrypt: Boolean,
    val appKey: String?,
    val callback: Callback?
) {
    /**
     * Supplied by the app. The config asks it for the provider and for the online and serving
     * state.
     */
    interface Callback {
        fun getProvider(): Provider
        fun isOnline(): Boolean
        fun isServing(): Boolean

        /** Read on each update, so a changed token or toggle is seen at once. */
        abstract class Provider {
            abstract fun getToken(): String?
            abstract fun getUpdateInterval(): Long
            abstract fun getRetryCount(): Int
            abstract fun getPath(): String
            abstract fun isDebug(): Boolean
        }
    }

    /**
     * Every field is optional: unset ones stay null and encrypt stays false. build checks nothing,
     * so a missing app or callback surfaces only where it is read.
     */
    class Builder {
        private var app: Application? = null
        private var sourceType: SourceType? = null
        private var scheme: String? = null
        private var encrypt = false
        private var appKey: String? = null
        private var callback: Callback? = null

        fun setApp(app: Application) = apply { this.app = app }
        fun setSourceType(sourceType: SourceType) = apply { this.sourceType = sourceType }
        fun setScheme(scheme: String) = apply { this.scheme = scheme }
        fun setEncrypt(encrypt: Boolean) = apply { this.encrypt = encrypt }
        fun setAppKey(appKey: String) = apply { this.appKey = appKey }
        fun setCallback(callback: Callback) = apply { this.callback = callback }
        /**
         * Each build takes the builder's current values, so one builder can make several configs.
         */
        fun build() = CityUpdateConfig(app, sourceType, scheme, encrypt, appKey, callback)
    }
}
