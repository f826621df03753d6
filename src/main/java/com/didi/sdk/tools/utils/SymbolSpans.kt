package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

/**
 * Styles the symbol part [startIndex, endIndex) of a string (such as a currency sign) and returns the same string.
 */
object SymbolSpans {

    /**
     * Only [startIndex, endIndex) is coloured. The caller's string is changed in place and
     * returned.
     */
    fun applyColor(src: SpannableString, startIndex: Int, endIndex: Int, color: Int): SpannableString =
        apply(src, startIndex, endIndex, ForegroundColorSpan(color))

    /** The symbol keeps the text's own style. */
    fun applyDefault(src: SpannableString, startIndex: Int, endIndex: Int): SpannableString = src

    /**
     * isDp true reads symbolFontSize as dp, false as pixels.
     */
    fun applySymbolFontSize(
        src: SpannableString, startIndex: Int, endIndex: Int, symbolFontSize: Int, isDp: Boolean
    ): SpannableString = apply(src, startIndex, endIndex, AbsoluteSizeSpan(symbolFontSize, isDp))

    /**
     * The pixel size is truncated, not rounded: 13.9f becomes 13.
     */
    fun applySymbolFontSizePx(
        src: SpannableString, startIndex: Int, endIndex: Int, symbolFontSizeInPx: Float
    ): SpannableString = apply(src, startIndex, endIndex, AbsoluteSizeSpan(symbolFontSizeInPx.toInt()))

    fun applySymbolScale(src: SpannableString, startIndex: Int, endIndex: Int, symbolScale: Float): SpannableString =
        apply(src, startIndex, endIndex, RelativeSizeSpan(symbolScale))

    /**
     * Exclusive at both ends, so text typed at either edge of the symbol gets no span. setSpan
     * throws on indexes outside the string.
     */
    private fun apply(src: SpannableString, startIndex: Int, endIndex: Int, span: Any): SpannableString {
        src.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return src
    }
}
