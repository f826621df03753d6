/*
 * Captures a color once and exposes coloring as a function type, so it can be passed wherever such
 * a span function is expected.
 */
package com.didi.sdk.tools.utils

import android.text.SpannableString

class ColorSpanFunctionAlt(private val color: Int) : (SpannableString, Int, Int) -> SpannableString {
    override fun invoke(
        srcSpanNoEmpty: SpannableString,
        startIndex: Int,
        endIndex: Int
    ): SpannableString {
        return SymbolSpans.applyColor(srcSpanNoEmpty, startIndex, endIndex, color)
    }
}
