package com.didi.sdk.business.api

/** The payment module's view of the app. */
interface PayServiceProvider {

    /** Who pays and where: the driver's token, the business id, the pay host and the source type. */
    interface Params {
        /**
         * These return non-null Kotlin types, so an implementation must not give null.
         */
        fun getToken(): String
        fun getBizId(): String
        fun getHost(): String
        fun getSourceType(): Int
    }
}
