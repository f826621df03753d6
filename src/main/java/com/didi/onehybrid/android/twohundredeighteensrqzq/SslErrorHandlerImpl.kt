/*
 * Resolves an SSL error by forwarding proceed or cancel to the wrapped platform handler. Each call
 * does nothing when the handler is null.
 */
package com.didi.onehybrid.android.twohundredeighteensrqzq

import android.webkit.SslErrorHandler
import com.didi.onehybrid.api.wrapper.ISslErrorHandler

class SslErrorHandlerImpl(val origin: SslErrorHandler?) : ISslErrorHandler {
    override fun proceed() {
        origin?.proceed()
    }

    override fun cancel() {
        origin?.cancel()
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
