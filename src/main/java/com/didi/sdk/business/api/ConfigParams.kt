package com.didi.sdk.business.api

import android.app.Application

/** Where the config module fetches the app's remote config: the host and the path on it. */
class ConfigParams private constructor(val app: Application?, val host: String?, val path: String?) {

    /**
     * Unset fields stay null. ConfigManager.init sends a null host or path as an empty string.
     */
    class Builder {
        private var app: Application? = null
        private var host: String? = null
        private var path: String? = null

        fun setApp(app: Application) = apply { this.app = app }
        fun setHost(host: String) = apply { this.host = host }
        fun setPath(path: String) = apply { this.path = path }
        fun build() = ConfigParams(app, host, path)
    }
}
