/*
 * Keeps a font size and an isDp flag and applies them to each range through
 * SymbolSpans.applySymbolFontSize.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class SymbolFontSizeDpSpanFunctionAlt(private val symbolFontSize: Int, private val isDp: Boolean) : (SpannableString, Int, Int) -> SpannableString {
    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        // These arguments are positional, so they must stay in the order of applySymbolFontSize's
        // parameters.
        return SymbolSpans.applySymbolFontSize(srcSpanNoEmpty, startIndex, endIndex, symbolFontSize, isDp)
    }
}
