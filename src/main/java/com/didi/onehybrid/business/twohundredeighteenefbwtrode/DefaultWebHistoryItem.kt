/*
 * Wraps a platform WebHistoryItem behind IWebHistoryItem by forwarding each getter to the wrapped
 * item, so callers work with the wrapper type.
 */
package com.didi.onehybrid.business.twohundredeighteenefbwtrode

import android.graphics.Bitmap
import android.webkit.WebHistoryItem
import com.didi.onehybrid.api.wrapper.IWebHistoryItem

class DefaultWebHistoryItem(private val delegate: WebHistoryItem) : IWebHistoryItem {
    override fun getFavicon(): Bitmap ?{
        return delegate.favicon
    }

    /**
     * Returns the wrapped platform item itself, for callers that need the platform type.
     */
    override fun getOriginEntity(): Any ?{
        return delegate
    }

    override fun getOriginalUrl(): String ?{
        return delegate.originalUrl
    }

    override fun getTitle(): String ?{
        return delegate.title
    }

    override fun getUrl(): String ?{
        return delegate.url
    }
}
