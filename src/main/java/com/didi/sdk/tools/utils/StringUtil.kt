package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Text helpers. In highlighted text the parts written in braces, "{like this}", are shown in the
 * highlight colour, without the braces.
 */
object StringUtil {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun highlight(text: String?, color: Int): CharSequence = highlight(text, 0, color, false)

    @JvmStatic
    fun formatHighlight(text: String?, color: Int, bold: Boolean): CharSequence = highlight(text, 0, color, bold)

    /** Highlights the braced parts in the colour, at the size in dp (0 keeps the size), bold if asked. */
    @JvmStatic
    fun highlight(text: String?, sizeDp: Int, color: Int, bold: Boolean): CharSequence {
        val out = SpannableStringBuilder()
        // Null gives an empty result, not null.
        if (text == null) return out
        var i = 0
        while (i < text.length) {
            val open = text.indexOf('{', i)
            // The closing brace is searched for after the opening one, and braces don't nest:
            // "a{b{c}d}" shows "ab{cd}" with "b{c" highlighted.
            val close = if (open < 0) -1 else text.indexOf('}', open + 1)
            // An unmatched brace and the rest of the text stay as written: "a{b" stays "a{b".
            if (open < 0 || close < 0) {
                out.append(text, i, text.length)
                break
            }
            out.append(text, i, open)
            // Span offsets are in the output, which is shorter than the input by the braces
            // already dropped.
            val start = out.length
            out.append(text, open + 1, close)
            style(out, start, out.length, color, sizeDp, bold)
            i = close + 1
        }
        return out
    }

    /** The whole text in the colour. */
    @JvmStatic
    fun colorize(text: String?, color: Int): CharSequence {
        // Null colours an empty text.
        val out = SpannableStringBuilder(text ?: "")
        style(out, 0, out.length, color, 0, false)
        return out
    }

    private fun style(out: SpannableStringBuilder, start: Int, end: Int, color: Int, sizeDp: Int, bold: Boolean) {
        out.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Sizes are in dp because dip is true, so 14 means 14 dp at any density; 0 or less keeps
        // the text's size.
        if (sizeDp > 0) out.setSpan(AbsoluteSizeSpan(sizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (bold) out.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
