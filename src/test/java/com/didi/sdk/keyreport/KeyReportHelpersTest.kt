package com.didi.sdk.keyreport

import android.widget.FrameLayout
import android.widget.LinearLayout
import com.didi.sdk.keyreport.media.mediaplayer.videocache.logger.LoggerFactory
import com.didi.sdk.keyreport.permission.DecorViewHolder
import com.didi.sdk.keyreport.permission.HidePermissionDescDecorViewRef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.IOException
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class KeyReportHelpersTest {

    @Test
    fun decorViewReferenceReadsAndWritesTheHolder() {
        val context = RuntimeEnvironment.getApplication()
        // The holder starts with a LinearLayout, so the identity checks show that set() replaced
        // it.
        val holder = DecorViewHolder(LinearLayout(context))
        val ref = HidePermissionDescDecorViewRef(holder)
        val frame = FrameLayout(context)
        ref.set(frame)
        assertSame(frame, holder.decorView)
        assertSame(frame, ref.get())
        assertEquals("decorView", ref.name)
        // The signature is in JVM descriptor form: a method taking no arguments and returning a
        // ViewGroup.
        assertEquals("getDecorView()Landroid/view/ViewGroup;", ref.signature)
    }

    @Test
    fun videoCacheLoggerFillsPlaceholders() {
        ShadowLog.clear()
        val logger = LoggerFactory.getLogger("X")
        // With fewer arguments than placeholders, the last argument fills every remaining {}: "a z
        // b z".
        logger.warn("a {} b {}", "z")
        // Arguments that are not strings are written with toString().
        logger.warn("{} at {}", Date(0), "/p")
        // A throwable is appended as " Exception:" followed by its toString().
        logger.error("m", IOException("e"))
        // The tag is a fixed prefix followed by the logger name.
        val logs = ShadowLog.getLogsForTag("视频缓存-X").map { it.msg }
        assertEquals(listOf("a z b z", Date(0).toString() + " at /p", "m Exception:java.io.IOException: e"), logs)
    }
}
