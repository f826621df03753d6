/*
 * Forwards a JavaScript dialog's confirm or cancel to the wrapped platform result. Both calls do
 * nothing when it is null.
 */
package com.didi.onehybrid.android.twohundredeighteensrqzq

import android.webkit.JsResult
import com.didi.onehybrid.api.wrapper.IJsResult

class JsResultImpl(val origin: JsResult?) : IJsResult {
    override fun cancel() {
        origin?.cancel()
    }

    override fun confirm() {
        origin?.confirm()
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
