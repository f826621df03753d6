/*
 * Stores a symbol font size and a unit flag, then applies them to each given range through
 * SymbolSpans.applySymbolFontSize.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

/**
 * Both settings are fixed at construction and reused on every call.
 */
class SymbolFontSizeDpSpanFunction(
    private val symbolFontSize: Int,
    private val isDp: Boolean
) : (SpannableString, Int, Int) -> SpannableString {

    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString =
        SymbolSpans.applySymbolFontSize(
            src = srcSpanNoEmpty,
            startIndex = startIndex,
            endIndex = endIndex,
            symbolFontSize = symbolFontSize,
            isDp = isDp
        )
}
