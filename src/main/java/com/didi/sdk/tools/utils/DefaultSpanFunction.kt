/*
 * A singleton span function with no settings, which sends the text and range to
 * SymbolSpans.applyDefault.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

object DefaultSpanFunction : (SpannableString, Int, Int) -> SpannableString {

    /**
     * It holds no state, so the one instance can be shared by every caller.
     */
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
