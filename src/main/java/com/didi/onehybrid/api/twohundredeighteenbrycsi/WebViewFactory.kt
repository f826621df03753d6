/*
 * Declares one method that builds an IWebView from a given Android Context.
 */
package com.didi.onehybrid.api.twohundredeighteenbrycsi

import android.content.Context
import com.didi.onehybrid.api.core.IWebView

interface WebViewFactory {
    fun createWebView(context: Context): IWebView
}
