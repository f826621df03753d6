package com.didi.sdk.business.api

import android.app.Application

/** The React Native container's settings: the app and the params each bundle request carries. */
class DRNConfig private constructor(val app: Application, val header: Header?) {

    /**
     * Params come either as a fixed map or as functions that the reader calls when it reads them.
     */
    class Header private constructor(
        val netParams: Map<String, Any?>?,
        val emptyParams: (() -> Map<String, Any?>)?,
        val commonParams: (() -> Map<String, Any?>)?
    ) {
        /**
         * Unset params stay null.
         */
        class Builder {
            private var netParams: Map<String, Any?>? = null
            private var emptyParams: (() -> Map<String, Any?>)? = null
            private var commonParams: (() -> Map<String, Any?>)? = null

            fun setNetParams(params: Map<String, Any?>?) = apply { netParams = params }
            fun setEmptyParams(params: () -> Map<String, Any?>) = apply { emptyParams = params }
            fun setCommonParams(params: () -> Map<String, Any?>) = apply { commonParams = params }
            fun build() = Header(netParams, emptyParams, commonParams)
        }
    }

    /**
     * The app is required at build. The header may be left unset, and DRNManager then starts with
     * empty params.
     */
    class Builder {
        private var header: Header? = null

        fun setHeader(header: Header) = apply { this.header = header }
        fun build(app: Application) = DRNConfig(app, header)
    }
}
