/*
 * Stores a scale factor and, on each call, hands the text, range and scale to
 * SymbolSpans.applySymbolScale, returning its result.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class SymbolScaleSpanFunctionAlt(private val symbolScale: Float) : (SpannableString, Int, Int) -> SpannableString {
    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        return SymbolSpans.applySymbolScale(srcSpanNoEmpty, startIndex, endIndex, symbolScale)
    }
}
