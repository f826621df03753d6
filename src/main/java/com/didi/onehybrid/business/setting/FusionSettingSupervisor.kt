package com.didi.onehybrid.business.setting

import android.net.Uri
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.business.function.cache.WebResourceInterceptor

/**
 * Which resources a page may take from the cache, and the interceptors that answer them.
 */
class FusionSettingSupervisor {
    val interceptors = mutableListOf<WebResourceInterceptor>()

    /** Static files over http(s) are cacheable. */
    fun isCacheable(view: IWebView?, url: String?): Boolean {
        // A null url is never cacheable.
        val uri = Uri.parse(url ?: return false)
        // Text after the last dot of the last segment, lower-cased: "/a/app.min.JS?v=2" gives
        // "js"; no dot gives "", never cacheable.
        val ext = uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase()
        return (uri.scheme == "http" || uri.scheme == "https") && ext in CACHEABLE
    }

    private companion object {
        val CACHEABLE = setOf("js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "woff", "ttf")
    }
}
