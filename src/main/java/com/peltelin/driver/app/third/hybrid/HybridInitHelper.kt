package com.peltelin.driver.app.third.hybrid

import android.app.Application
import android.webkit.CookieManager

/** Sets up the web container the privacy, login and hybrid pages run in. */
object HybridInitHelper {

    @JvmStatic
    fun init(app: Application) {
        // CookieManager is process-wide, so every WebView in the app accepts cookies.
        CookieManager.getInstance().setAcceptCookie(true)
    }
}
