/*
 * Fixes one Float scale factor and applies it to every range it is called with, through
 * SymbolSpans.applySymbolScale.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class SymbolScaleSpanFunction(
    private val symbolScale: Float
) : (SpannableString, Int, Int) -> SpannableString {

    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString =
        SymbolSpans.applySymbolScale(
            src = srcSpanNoEmpty,
            startIndex = startIndex,
            endIndex = endIndex,
            symbolScale = symbolScale
        )
}
