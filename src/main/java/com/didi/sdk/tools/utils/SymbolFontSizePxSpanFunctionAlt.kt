/*
 * Wraps a pixel font size so that SymbolSpans.applySymbolFontSizePx can be passed around as a
 * function of text, start index and end index.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class SymbolFontSizePxSpanFunctionAlt(
    private val symbolFontSizeInPx: Float
) : (SpannableString, Int, Int) -> SpannableString {
    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString =
        SymbolSpans.applySymbolFontSizePx(
            srcSpanNoEmpty,
            startIndex,
            endIndex,
            symbolFontSizeInPx
        )
}
