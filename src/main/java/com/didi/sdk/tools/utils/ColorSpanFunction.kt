/*
 * Binds one color when constructed, so coloring can be passed around as a plain three-argument
 * function over a spannable string and a range.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class ColorSpanFunction(private val color: Int) : (SpannableString, Int, Int) -> SpannableString {
    /**
     * Forwards the start and end indices unchanged and returns whatever SymbolSpans.applyColor
     * returns.
     */
    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString =
        SymbolSpans.applyColor(
            src = srcSpanNoEmpty,
            startIndex = startIndex,
            endIndex = endIndex,
            color = color
        )
}
