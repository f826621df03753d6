package com.didi.sdk.business.api

/** The signed-in driver's session ticket, as the sign-in step stores it. */
class UserManager private constructor() {
    /**
     * Null until the sign-in step sets it; any caller may overwrite it.
     */
    var ticket: String? = null

    companion object {
        private val INSTANCE = UserManager()

        @JvmStatic
        fun getInstance(): UserManager = INSTANCE
    }
}
