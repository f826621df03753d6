/*
 * Holds one symbol font size in pixels as a Float and applies it to each given range through
 * SymbolSpans.applySymbolFontSizePx.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class SymbolFontSizePxSpanFunction(
    private val symbolFontSizeInPx: Float
) : (SpannableString, Int, Int) -> SpannableString {

    /**
     * Returns the span string that the helper produces.
     */
    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString =
        SymbolSpans.applySymbolFontSizePx(
            src = srcSpanNoEmpty,
            startIndex = startIndex,
            endIndex = endIndex,
            symbolFontSizeInPx = symbolFontSizeInPx
        )
}
