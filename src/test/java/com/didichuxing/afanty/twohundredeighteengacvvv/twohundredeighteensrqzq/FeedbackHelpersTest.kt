package com.didichuxing.afanty.twohundredeighteengacvvv.twohundredeighteensrqzq

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackHelpersTest {

    @Test
    fun initFeedbackDirCreatesTheCacheFolderAndToastsReachTheApp() {
        val app = RuntimeEnvironment.getApplication()
        FeedbackCacheDir.initFeedbackDir(app)
        // The feedback folder is "feedback" under the app's cache dir, and initFeedbackDir creates
        // it on disk.
        assertEquals(File(app.cacheDir, "feedback"), FeedbackCacheDir.getFeedbackDir())
        assertTrue(FeedbackCacheDir.getFeedbackDir().isDirectory)
        // showToast is given only the text, yet the toast still reaches the app and is read back
        // through ShadowToast.
        CommonUtil.showToast("sent")
        assertEquals("sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun formatSizePicksTheFirstUnitOfAtLeastOne() {
        assertEquals("512B", CommonUtil.formatSize(512))
        // The first unit whose value is at least 1 is chosen, with two decimals: 1536 = 1.5 ×
        // 1024, 1572864 = 1.5 × 1024², 1610612736 = 1.5 × 1024³.
        assertEquals("1.50KB", CommonUtil.formatSize(1536))
        assertEquals("1.50MB", CommonUtil.formatSize(1572864))
        assertEquals("1.50GB", CommonUtil.formatSize(1610612736))
        // A negative size never reaches 1 in any larger unit, so it stays in bytes.
        assertEquals("-5B", CommonUtil.formatSize(-5))
        // The half at the third decimal rounds up.
        assertEquals("1.01", CommonUtil.formatDecimal(1.005))
    }

    @Test
    fun whitelistMatchesWholeDomainsOnly() {
        // Subdomains of a listed domain match, with or without a scheme and path.
        assertTrue(CommonUtil.isUrlInWhitelist("https://a.rideco.example/x"))
        assertTrue(CommonUtil.isUrlInWhitelist("render.alipay.com"))
        // A host that only ends with the listed text, without a dot before it, does not match.
        assertFalse(CommonUtil.isUrlInWhitelist("xrideco.example"))
        assertFalse(CommonUtil.isUrlInWhitelist(null))
    }

    @Test
    fun jsonDropsBooleansAndKeepsNestedLists() {
        // Null gives an empty string, not "{}".
        assertEquals("", JsonConverter.toJsonString(null))
        assertEquals("{}", JsonConverter.toJsonString(HashMap()))
        val data = linkedMapOf<String, Any>("a" to 1, "b" to true, "c" to listOf(1, "x"))
        // Booleans are left out, nested lists are written as JSON arrays, and keys keep the map's
        // order.
        assertEquals("{\"a\":1,\"c\":[1,\"x\"]}", JsonConverter.toJsonString(data))
    }
}
