package com.didi.onehybrid.business.function

import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse

/** One function of a web page's client callbacks; the defaults let the WebView go on. */
open class FunctionItem {
    /**
     * Null lets the WebView fetch the resource from the network.
     */
    open fun shouldInterceptRequest(view: IWebView?, request: IWebResourceRequest?): IWebResourceResponse? = null

    /**
     * False lets the WebView load the url itself.
     */
    open fun shouldOverrideUrlLoading(view: IWebView?, url: String?): Boolean = false
}
