package com.didi.sdk.business.api

/** The signed-in driver's phone number, as the sign-in step stores it. */
class UserStore private constructor() {
    /**
     * Null until the sign-in step sets it; any caller may overwrite it.
     */
    var phone: String? = null

    companion object {
        private val INSTANCE = UserStore()

        @JvmStatic
        fun getInstance(): UserStore = INSTANCE
    }
}
