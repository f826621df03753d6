/*
 * Passes a prompt dialog's answer to the wrapped platform result. With a null result, confirm does
 * nothing.
 */
package com.didi.onehybrid.android.twohundredeighteensrqzq

import android.webkit.JsPromptResult
import com.didi.onehybrid.api.wrapper.IJsPromptResult

class JsPromptResultImpl(val origin: JsPromptResult?) : IJsPromptResult {
    override fun confirm(result: String?) {
        origin?.confirm(result)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
