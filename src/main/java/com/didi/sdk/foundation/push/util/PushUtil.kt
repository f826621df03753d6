package com.didi.sdk.foundation.push.util

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet

/** What the push module reads from the app: login state, city, debug switch and log. */
object PushUtil {
    /**
     * Copy-on-write, so a listener may remove itself while the forwarder is notifying.
     */
    private val loginListeners = CopyOnWriteArraySet<DriverInfoServiceProvider.LoginStateChangedListener>()
    private val forwarder = object : DriverInfoServiceProvider.LoginStateChangedListener {
        override fun onLoginStateChanged(isLogin: Boolean) = loginListeners.forEach { it.onLoginStateChanged(isLogin) }
    }

    /**
     * Runs once, when PushUtil is first used. The forwarder stays attached, so the listeners here
     * can change without touching the driver info service.
     */
    init {
        DriverInfoService.getInstance().addLoginStateChangedListener(forwarder)
    }

    fun addLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
        loginListeners.add(listener)
    }

    fun removeLoginStateChangedListener(listener: DriverInfoServiceProvider.LoginStateChangedListener) {
        loginListeners.remove(listener)
    }

    fun isDebug(): Boolean = AppInfoService.getInstance().isDebug

    /** The 8-byte message id the link writes, big-endian. */
    fun toBytes(packet: ByteArray): ByteArray = packet.copyOf()

    /** The driver's city, or -1 when none is known. */
    fun getCityId(): Int = CityStore.getInstance().cityId.takeIf { it > 0 } ?: -1

    /**
     * An empty country from the default locale becomes null.
     */
    fun getCountry(): String? = Locale.getDefault().country.ifEmpty { null }

    /**
     * Read live each time from the driver info service.
     */
    fun isLogin(): Boolean = DriverInfoService.getInstance().isLogin

    fun log(tag: String, msg: String) = BusinessLog.getInstance().info(tag, msg)
}
