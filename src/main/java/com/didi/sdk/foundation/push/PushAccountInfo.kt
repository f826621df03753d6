package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.DriverInfoService

/** The signed-in account, for the push channels. */
object PushAccountInfo {
    /** The driver app's type in the message centre. */
    private const val APP_TYPE_DRIVER = 2

    /**
     * A missing token comes back as "", never null.
     */
    @JvmStatic
    fun getToken(): String = BusinessEnvironment.getInstance().token ?: ""

    /**
     * A missing uid comes back as "", never null.
     */
    @JvmStatic
    fun getUid(): String = BusinessEnvironment.getInstance().uid ?: ""

    /** The push channels are bound by uid; the sign-in layer keeps no phone number for them. */
    @JvmStatic
    fun getPhone(): String = ""

    /**
     * Read from the driver info service on every call. It is not cached here.
     */
    @JvmStatic
    fun isLogin(): Boolean = DriverInfoService.getInstance().isLogin

    /**
     * Always 2, whoever is signed in.
     */
    @JvmStatic
    fun getAppType(): Int = APP_TYPE_DRIVER
}
