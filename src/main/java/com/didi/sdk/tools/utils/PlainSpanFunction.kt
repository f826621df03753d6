/*
 * A stateless singleton that exposes SymbolSpans.applyDefault as a three-argument function over a
 * spannable string and a start and end index.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

object PlainSpanFunction : (SpannableString, Int, Int) -> SpannableString {

    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString =
        SymbolSpans.applyDefault(
            src = srcSpanNoEmpty,
            startIndex = startIndex,
            endIndex = endIndex
        )
}
