package com.didi.sdk.business.api

/** Server addresses for the foundation modules. */
class RequestEnvService private constructor() {
    /**
     * Read on each access, so it follows changes in BusinessEnvironment.
     */
    val apiV1DriverUrl: String
        get() = BusinessEnvironment.getInstance().apiV1DriverUrl

    companion object {
        private val instance = RequestEnvService()

        @JvmStatic
        fun getInstance() = instance

        /**
         * Same instance as getInstance, so it never returns null.
         */
        @JvmStatic
        fun instance(): RequestEnvService? = instance
    }
}
