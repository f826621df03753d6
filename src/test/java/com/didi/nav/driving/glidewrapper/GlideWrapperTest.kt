package com.didi.nav.driving.glidewrapper

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class GlideWrapperTest {
    @Test
    fun loadsImageThroughServiceLoadedProvider() {
        // A real 4x4 PNG, so the decoder has valid bytes to turn into a bitmap.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val server = MockWebServer()
        server.enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)))
        server.start()
        var got: Bitmap? = null
        GlideWrapper.with(RuntimeEnvironment.getApplication() as android.content.Context)
            .load(server.url("/a.png").toString()).setBorder(1f, Color.RED)
            .into(object : TargetWrapper<Bitmap> {
                override fun onResourceReady(resource: Bitmap) {
                    got = resource
                }
            })
        // The result comes back through the main looper, which runs only when idled, so poll it
        // for up to 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (got == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("/a.png", server.takeRequest().path)
        assertNotNull(got)
        server.shutdown()
    }

    @Test
    fun builderKeepsOneTransformModeAndReleasesContexts() {
        val builder = GlideWrapper.with(RuntimeEnvironment.getApplication() as android.content.Context)
            .load("https://x/a.png").circleCrop().overrideSize(200)
        // circleCrop sets transform type 4 and overrideSize(200) sets the height to 200.
        assertEquals(4, builder.transformType)
        assertEquals(200, builder.overrideHeight)
        builder.setBorder(2f, Color.RED)
        // Adding a border replaces the transform type with 9 instead of keeping both.
        assertEquals(9, builder.transformType)
        assertEquals(ImageRequestBuilder.REQUEST_DECODE_GIF, builder.asGif().decodeType)
        // releaseAllContext drops the context but keeps the URL.
        builder.releaseAllContext()
        assertNull(builder.context)
        assertEquals("https://x/a.png", builder.url)
    }
}
