// Stand-in for the hybrid SDK's web-page fragment: loads "webview_url" into the page's WebView and reports finish and errors.
package com.didi.sdk.foundation.hybrid.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

open class HybridFragment : Fragment() {

    protected var webView: WebView? = null
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = arguments?.getString("webview_url")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        WebView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = findWebView(view) ?: WebView(view.context).also { (view as? ViewGroup)?.addView(it) }
        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(v: WebView?, u: String?, favicon: Bitmap?) {}
            override fun onPageFinished(v: WebView?, u: String?) = this@HybridFragment.onPageFinished(u)
            override fun onReceivedError(v: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame != false) {
                    onReceiveError(request?.url?.toString(), error?.errorCode ?: 0, error?.description?.toString())
                }
            }
        }
        webView = web
        url?.let { web.loadUrl(it) }
    }

    open fun onPageFinished(url: String?) {}

    open fun onReceiveError(url: String?, errorCode: Int, description: String?) {}

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        return null
    }
}
