package com.didi.sdk.business.api

/** The signed-in driver's session facts. */
class LoginStore private constructor() {

    fun getToken(): String? = BusinessEnvironment.getInstance().token

    fun getDriverId(): String? = DriverInfoService.getInstance().pid

    /**
     * Always null: no phone number is held.
     */
    fun getPhone(): String? = null

    /**
     * The ticket is the same value as the token.
     */
    fun getTicket(): String? = BusinessEnvironment.getInstance().token

    companion object {
        private val INSTANCE = LoginStore()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
