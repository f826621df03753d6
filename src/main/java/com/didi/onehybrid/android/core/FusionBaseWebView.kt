package com.didi.onehybrid.android.core

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * The hybrid kit's WebView; its settings are reached through [webSettings].
 */
open class FusionBaseWebView(context: Context) : WebView(context) {
    /**
     * Built on first read and lazy is synchronized by default, so concurrent first reads share one
     * wrapper.
     */
    val webSettings: FusionWebSettings by lazy { FusionWebSettings(settings) }

    /** The kit's view of the WebView's settings. */
    class FusionWebSettings(private val settings: WebSettings) {
        var javaScriptEnabled: Boolean
            get() = settings.javaScriptEnabled
            set(value) {
                settings.javaScriptEnabled = value
            }

        var blockNetworkImage: Boolean
            get() = settings.blockNetworkImage
            set(value) {
                settings.blockNetworkImage = value
            }

        fun setUserAgentString(userAgent: String) {
            settings.userAgentString = userAgent
        }

        /**
         * A static platform call: it gives the default agent for the context, not a string set
         * through setUserAgentString.
         */
        fun getDefaultUserAgent(context: Context): String = WebSettings.getDefaultUserAgent(context)
    }
}
