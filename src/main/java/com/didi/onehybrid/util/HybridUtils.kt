package com.didi.onehybrid.util

import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView

/** Heap use of the process. */
object MemoryUtil {
    /** Low when less than a tenth of the heap's maximum is left. */
    fun isLowMemory(): Boolean {
        val runtime = Runtime.getRuntime()
        // Left is max minus used, where used is total minus free.
        val left = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
        // For example, max 512 MB with 470 MB used leaves 42 MB, under 51.2 MB, so low.
        return left < runtime.maxMemory() / 10
    }
}

object UrlUtil {
    fun isUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))
}

object ViewUtil {
    /** A view can go back to the pool when no parent holds it and its context can be swapped. */
    fun canReuse(view: FusionBaseWebView): Boolean = view.parent == null && view.context is MutableContextWrapper
}
