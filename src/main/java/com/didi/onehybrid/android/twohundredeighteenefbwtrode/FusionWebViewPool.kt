/*
 * Pools reusable FusionBaseWebView instances in a FusionPool created with the argument 4.
 * preInitWebView stores the pooling flag and queues an idle handler. Once the calling thread is
 * idle, that handler either builds and destroys one throwaway view or, when pooling is allowed and
 * memory is not low, pools one view holding a blank page and registers a GC callback. release
 * resets a view's settings, clients and children before pooling it.
 */
package com.didi.onehybrid.android.twohundredeighteenefbwtrode

import android.content.MutableContextWrapper
import android.os.Looper
import android.os.MessageQueue
import android.webkit.WebViewClient
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.util.MemoryUtil
import com.didi.onehybrid.util.ViewUtil
import com.didi.onehybrid.util.gc.GcWatcher
import com.didi.onehybrid.util.log.LogUtil
import com.didi.onehybrid.util.pool.FusionPool

object FusionWebViewPool : FusionPool<FusionBaseWebView>(4) {

    private val TAG = "FusionWebViewPool"
    /**
     * Read by release and isAllowPool; false until preInitWebView first runs, so release pools
     * nothing before then.
     */
    private var allowPool: Boolean = false
    /**
     * Created once and kept, so cancelPreInitWebView removes the same object that preInitWebView
     * queued.
     */
    private var sIdleHandler: MessageQueue.IdleHandler? = null

    @JvmStatic
    fun preInitWebView(allowPool: Boolean) {
        this.allowPool = allowPool
        if (sIdleHandler == null) {
            sIdleHandler = object : MessageQueue.IdleHandler {
                override fun queueIdle(): Boolean {
                    try {
                        // The handler keeps the flag passed when it was first created
                        if (!allowPool) {
                            val ctx = FusionEngine.getApplication()
                            ctx?.let {
                                val webView = FusionBaseWebView(ctx)
                                webView.destroy()
                            }
                        }
                        if (!MemoryUtil.isLowMemory() && allowPool) {
                            val ctx = FusionEngine.getApplication()
                            ctx?.let {
                                val webView =
                                    FusionBaseWebView(MutableContextWrapper(ctx))
                                webView.loadData("<!DOCTYPE html>\n<html>\n    <head>\n        <meta http-equiv=\"content-type\" content=\"text/html;charset=utf-8\">\n        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n        <title>default</title>\n    </head>\n    <body>\n\n    </body>\n</html>", "text/html", "utf-8")
                                // Goes through the release override below, so the view is only
                                // pooled if the flag and ViewUtil.canReuse allow it.
                                release(webView)
                            }
                            GcWatcher.register(Runnable {
                                LogUtil.log(TAG, "GC happened, webView pool size " + size())
                                if (MemoryUtil.isLowMemory()) {
                                    // Integer division halves the target size, so for a pool of 3
                                    // the target is 1.
                                    trimToSize(size() / 2)
                                    LogUtil.log(TAG, "webView pool destroy ,size " + size())
                                }
                            })
                            LogUtil.log(TAG, "webView pool init finish ,size " + size())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Returning false drops the handler from the queue after this one run, so each
                    // queueing runs it at most once.
                    return false
                }
            }
        }
        sIdleHandler?.let {
            // Looper.myQueue needs a Looper on the calling thread; the handler then runs on that
            // thread when it goes idle.
            Looper.myQueue().addIdleHandler(it)
        }
    }

    @JvmStatic
    fun isAllowPool(): Boolean {
        return allowPool
    }

    @JvmStatic
    fun cancelPreInitWebView() {
        sIdleHandler?.let {
            Looper.myQueue().removeIdleHandler(it)
        }
    }

    override fun release(instance: FusionBaseWebView): Boolean {
        LogUtil.log(TAG, "recycle webView $allowPool...")
        var result = false
        try {
            // If either check fails, the view is neither reset nor pooled, and false is returned.
            if (ViewUtil.canReuse(instance) && allowPool) {
                val webSettings = instance.webSettings
                webSettings.setUserAgentString(webSettings.getDefaultUserAgent(instance.context))
                webSettings.javaScriptEnabled = false
                webSettings.blockNetworkImage = false
                instance.stopLoading()
                instance.loadUrl("")
                instance.webViewClient = WebViewClient()
                instance.webChromeClient = null
                // Posted with a 100 ms delay, so history is cleared after this method returns,
                // when the view may already be in the pool.
                instance.postDelayed(Runnable {
                    instance.clearHistory()
                }, 100)
                instance.removeAllViews()
                result = super.release(instance)
                LogUtil.log(TAG, "recycle webView  suc ...")
            }
        } catch (e: Throwable) {
            // Any Throwable from the WebView calls is swallowed; result keeps whatever value it
            // had before the failure.
            e.printStackTrace()
        }
        return result
    }

}
