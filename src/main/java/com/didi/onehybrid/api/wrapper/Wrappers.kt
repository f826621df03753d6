package com.didi.onehybrid.api.wrapper

import android.graphics.Bitmap
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/** The kit's views of the WebView callback objects; getOriginEntity gives the wrapped one. */
interface IClientCertRequest {
    fun getKeyTypes(): Array<String?>?
    fun getOriginEntity(): Any?
    fun getPrincipals(): Array<Principal?>?
    fun getHost(): String?
    fun getPort(): Int
    fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?)
    fun ignore()
    fun cancel()
}

interface IGeolocationPermissionsCallback {
    /**
     * retain asks the WebView to remember this decision for the origin.
     */
    fun invoke(origin: String?, allow: Boolean, retain: Boolean)
    /**
     * Typed Any?, as in every wrapper here, so a caller casts it back to the platform object.
     */
    fun getOriginEntity(): Any?
}

interface IJsPromptResult {
    fun confirm(result: String?)
    fun getOriginEntity(): Any?
}

interface IJsResult {
    fun cancel()
    fun confirm()
    fun getOriginEntity(): Any?
}

interface IRenderProcessGoneDetail {
    /**
     * True when the renderer crashed; false when the system ended it.
     */
    fun didCrash(): Boolean
    fun rendererPriorityAtExit(): Int
    fun getOriginEntity(): Any?
}

interface ISafeBrowsingResponse {
    fun showInterstitial(allowReporting: Boolean)
    fun proceed(report: Boolean)
    fun backToSafety(report: Boolean)
    fun getOriginEntity(): Any?
}

interface ISslErrorHandler {
    /**
     * proceed loads the page despite the certificate error; cancel stops the load.
     */
    fun proceed()
    fun cancel()
    fun getOriginEntity(): Any?
}

interface IWebHistoryItem {
    fun getFavicon(): Bitmap?
    fun getOriginEntity(): Any?
    fun getOriginalUrl(): String?
    fun getTitle(): String?
    fun getUrl(): String?
}

/** A response handed to a web page instead of the network's. */
interface IWebResourceResponse
