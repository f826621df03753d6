package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.didi.sdk.tools.utils.accessibility.AccessibilityDelegateWrapper
import com.didi.sdk.tools.utils.drawable.ViewDrawableHelper
import com.didi.sdk.tools.utils.ktx.ExtFunctionUtil
import com.didi.sdk.tools.utils.ktx.toPinYin
import java.util.TimeZone
import com.didi.sdk.tools.utils.accessibility.AccessibilityHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ToolsUtilsTest {

    @Test
    fun spanFunctionsStyleOnlyTheSymbol() {
        // Each span function styles only the range it is given, here 0 to 1 (the symbol), so the
        // span ends at 1 and the digits stay plain.
        val color = ColorSpanFunction(0xFFFF0000.toInt())(SpannableString("¥12"), 0, 1)
        val colorSpan = color.getSpans(0, 3, ForegroundColorSpan::class.java).single()
        assertEquals(0xFFFF0000.toInt(), colorSpan.foregroundColor)
        assertEquals(1, color.getSpanEnd(colorSpan))

        // The Dp variant marks its size as dip; the Px variant below must leave dip false.
        val dp = SymbolFontSizeDpSpanFunctionAlt(12, true)(SpannableString("¥12"), 0, 1)
        val size = dp.getSpans(0, 3, AbsoluteSizeSpan::class.java).single()
        assertEquals(12, size.size)
        assertTrue(size.dip)
        val px = SymbolFontSizePxSpanFunction(30f)(SpannableString("¥12"), 0, 1)
        assertFalse(px.getSpans(0, 3, AbsoluteSizeSpan::class.java).single().dip)
        val scale = SymbolScaleSpanFunctionAlt(0.5f)(SpannableString("¥12"), 0, 1)
        assertEquals(0.5f, scale.getSpans(0, 3, RelativeSizeSpan::class.java).single().sizeChange)
        // DefaultSpanFunction adds no span of any type, so a query over Any finds none.
        assertEquals(0, DefaultSpanFunction(SpannableString("¥12"), 0, 1).getSpans(0, 3, Any::class.java).size)
    }

    @Test
    fun ioHelpersCopyReadSaveAndCloseQuietly() {
        val out = ByteArrayOutputStream()
        // copy returns the number of bytes moved, here all 10,000.
        assertEquals(10_000, IOUtil.copy(ByteArrayInputStream(ByteArray(10_000)), out))
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val file = File(dir, "io.txt")
        assertTrue(IOUtil.File.save("  hi \n".toByteArray(), file.path))
        // readAsString trims surrounding whitespace, so "  hi \n" reads back as "hi"; a missing
        // file gives null rather than an exception.
        assertEquals("hi", IOUtil.readAsString(file.path))
        assertNull(IOUtil.readAsString(File(dir, "absent").path))
        // A null stream makes save return false.
        assertFalse(IOUtil.File.save(null as java.io.InputStream?, file.path))
        val throwing = Closeable { throw IllegalStateException("close") }
        // closeQuietly swallows the exception thrown by close and returns its argument; null
        // passes through as null.
        assertSame(throwing, IOUtil.Stream.closeQuietly(throwing))
        assertNull(IOUtil.Stream.closeQuietly(null))
    }

    @Test
    fun colorAlphaIsClampedToTheByte() {
        // Alpha 0.5 of 255 is 127.5, truncated to 0x7F, and it replaces the existing FF alpha.
        assertEquals(0x7F112233, ColorUtil.getColorWithAlpha(0xFF112233.toInt(), 0.5f))
        // An integer alpha of 300 is clamped to 0xFF, and a negative fraction is clamped to 0.
        assertEquals(0xFF112233.toInt(), ColorUtil.getColorWithAlphaInt(0x112233, 300))
        assertEquals(0x00112233, ColorUtil.getColorWithAlpha(0x112233, -1f))
    }

    @Test
    fun disabledViewsAreHiddenFromAccessibility() {
        val tv = TextView(RuntimeEnvironment.getApplication())
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build { disabledViews = listOf(tv) })
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, tv.importantForAccessibility)
        assertTrue(tv.accessibilityDelegate is AccessibilityDelegateWrapper)
        // The wrapper reports action 16 as performed on the disabled view.
        assertTrue(tv.accessibilityDelegate.performAccessibilityAction(tv, 16, null))
    }

    @Test
    fun timeHelpersCountDownFormatAndCompareDaysAtUtc8() {
        // 3,725,000 ms is 1 h 2 min 5 s; only minutes and seconds are shown, so the hour drops
        // out. Partial seconds truncate, so 59,999 ms shows 00:59.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3_725_000))
        assertEquals("00:59", TimeUtil.getFormattedCountdown(59_999))
        // Days are counted at UTC+8: 57,599,999 ms is 15:59:59.999 UTC, the last moment of the
        // first UTC+8 day, and 57,600,000 starts the next.
        assertTrue(TimeUtil.isSameDay(0, 57_599_999))
        assertFalse(TimeUtil.isSameDay(0, 57_600_000))
        val zone = TimeZone.getDefault()
        // formatTime follows the default zone, so the zone is pinned to UTC for a fixed result and
        // restored afterwards.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("1970-01-01 00:00", TimeUtil.formatTime(0, "yyyy-MM-dd HH:mm"))
            // A null pattern yields an empty string.
            assertEquals("", TimeUtil.formatTime(0, null))
        } finally {
            TimeZone.setDefault(zone)
        }
        // 90,061,000 ms is 1 day, 1 h, 1 min and 1 s; the day entry comes back as 2.
        assertEquals(listOf(2, 1, 1), TimeUtil.getDayHourMinFromTimeStamp(90_061_000)!!.toList())
    }

    @Test
    fun pinyinColorParsingAndOutline() {
        // With true every character is converted, and with false only the first; a leading Latin
        // letter stays as it is, and blank input gives null.
        assertEquals("beijing", "北京".toPinYin(true))
        assertEquals("bei", "北京".toPinYin(false))
        assertEquals("A", "A北".toPinYin(false))
        assertNull("  ".toPinYin(true))
        with(ExtFunctionUtil()) {
            assertEquals(0xFFFF0000.toInt(), "#FF0000".parseAsColor())
            // Unparseable text returns the given fallback.
            assertEquals(7, "zz".parseAsColor(7))
        }
        val view = View(RuntimeEnvironment.getApplication())
        ViewDrawableHelper.applyOutlineRadius(view, 12f)
        assertTrue(view.clipToOutline)
        assertNull(ViewDrawableHelper.createGradientDrawable(view.context, 0, 8, "#FF0000", "#0000FF"))
        assertEquals(view.resources.displayMetrics.widthPixels, ScreenUtil.getWindowWidth(view.context))
    }
}
