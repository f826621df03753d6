package com.peltelin.driver.app

import com.didi.sdk.business.api.BusinessEnvironment

/** The signed-in driver's session. */
object LoginInfo {

    /** The driver's token, empty while nobody is signed in. */
    @JvmStatic
    fun getToken(): String = BusinessEnvironment.getInstance().token ?: ""
}
