package com.didi.drn.core

import android.app.Application
import com.facebook.react.ReactInstanceManager

/**
 * Owns the one bridge instance manager of the application, created on first use.
 */
class DRNReactNativeHost(private val application: Application) {
    /**
     * Kotlin's lazy is synchronized by default, so each host builds exactly one manager, on its
     * first read.
     */
    val reactInstanceManager: ReactInstanceManager? by lazy { ReactInstanceManager(application) }
}
