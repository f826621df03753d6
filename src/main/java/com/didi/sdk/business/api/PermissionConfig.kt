package com.didi.sdk.business.api

import android.app.Application

/** The permission module's settings, and what it calls when the driver denies a permission. */
class PermissionConfig private constructor(val app: Application?, val sourceType: Int, val callback: Callback?) {

    interface Callback {
        fun onPermissionDenied()
    }

    class Builder {
        private var app: Application? = null
        /**
         * sourceType is 0 unless set.
         */
        private var sourceType = 0
        private var callback: Callback? = null

        fun setApp(app: Application) = apply { this.app = app }
        fun setSourceType(sourceType: Int) = apply { this.sourceType = sourceType }
        fun setCallback(callback: Callback) = apply { this.callback = callback }
        /**
         * app and callback may be null. Nothing is checked, and a denial with no callback is
         * ignored.
         */
        fun build() = PermissionConfig(app, sourceType, callback)
    }
}
