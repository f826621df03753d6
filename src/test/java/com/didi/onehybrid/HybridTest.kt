package com.didi.onehybrid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.net.Uri
import android.os.Looper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.twohundredeighteenefbwtrode.FusionWebViewPool
import com.didi.onehybrid.android.twohundredeighteensrqzq.ClientCertRequestImpl
import com.didi.onehybrid.android.twohundredeighteensrqzq.JsResultImpl
import com.didi.onehybrid.android.twohundredeighteensrqzq.RenderProcessGoneDetailImpl
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.wrapper.IWebResourceRequest
import com.didi.onehybrid.api.wrapper.IWebResourceResponse
import com.didi.onehybrid.business.function.cache.ResourceCacheItem
import com.didi.onehybrid.business.function.cache.WebResourceInterceptor
import com.didi.onehybrid.business.function.twohundredeighteensjaofwtev.SchemeFunction
import com.didi.onehybrid.business.setting.FusionSettingSupervisor
import com.didi.onehybrid.business.twohundredeighteenefbwtrode.CompatibleBusinessAgent
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.shake.ShakeDetector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class HybridTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Headers are always empty here; only URL and method vary between requests.
     */
    private fun request(url: String, method: String) = object : IWebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun getMethod() = method
        override fun getHeaders(): Map<String, String> = emptyMap()
    }

    private fun page(url: String, activity: Activity?) = object : IWebView {
        override fun getUrl() = url
        override fun getActivity() = activity
    }

    @Test
    fun poolWarmsAWebViewWhenIdleAndTakesBackOnlyReusableOnes() {
        FusionEngine.init(app)
        // Warming is deferred until the main queue goes idle.
        FusionWebViewPool.preInitWebView(true)
        // The main queue runs its idle handlers once it has gone through a message.
        android.os.Handler(Looper.getMainLooper()).post {}
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(FusionWebViewPool.isAllowPool())
        assertEquals(1, FusionWebViewPool.size())
        // A webview built outside the pool is not taken back.
        assertFalse(FusionWebViewPool.release(FusionBaseWebView(app)))
    }

    @Test
    fun resourceCacheAnswersFromItsInterceptorsAndCountsOnce() {
        val answer = object : IWebResourceResponse {}
        val supervisor = FusionSettingSupervisor()
        val info = FusionRuntimeInfo()
        // Each lookup counts as exactly one hit or one miss in the runtime info.
        val item = ResourceCacheItem(supervisor, info)
        // With no interceptors registered, a GET misses and returns null.
        assertNull(item.shouldInterceptRequest(null, request("https://a.example/app.js", "GET")))
        assertEquals(1, info.cacheMisses)
        supervisor.interceptors.add(object : WebResourceInterceptor {
            override fun intercept(chain: WebResourceInterceptor.Chain) = null
            override fun intercept(view: IWebView?, resourceRequest: IWebResourceRequest?) = answer
        })
        // The method check ignores case, so "get" is served.
        assertSame(answer, item.shouldInterceptRequest(null, request("https://a.example/app.js", "get")))
        assertEquals(1, info.cacheHits)
        // A POST is never answered from the cache, even by an interceptor that would answer, and
        // counts as a miss.
        assertNull(item.shouldInterceptRequest(null, request("https://a.example/app.js", "POST")))
        assertEquals(2, info.cacheMisses)
    }

    @Test
    fun schemePagesOpenConfiguredAppsAndApkLinks() {
        FusionEngine.init(app)
        // Schemes allowed to open other apps are read from this comma-separated preference.
        app.getSharedPreferences("passenger_fusion_scheme_intent", Context.MODE_PRIVATE).edit()
            .putString("scheme", "weixin://,alipays://").commit()
        // Only pages on a registered host may launch other apps.
        FusionEngine.getInstance().schemeRouter.addHost("pay.example")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val function = SchemeFunction()
        val view = page("https://pay.example/cashier", activity)

        // A listed scheme is consumed and started as an ACTION_VIEW intent carrying the same URL.
        assertTrue(function.shouldOverrideUrlLoading(view, "weixin://pay"))
        val app = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, app.action)
        assertEquals("weixin://pay", app.dataString)
        // A path ending in .apk, even with a query string, is opened through a browsable intent.
        assertTrue(function.shouldOverrideUrlLoading(view, "https://cdn.example/b.apk?v=1.2"))
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_BROWSABLE))
        // Ordinary pages are not overridden and load in the webview.
        assertFalse(function.shouldOverrideUrlLoading(view, "https://cdn.example/page.html"))
        // The same scheme requested from an unregistered host is not handled.
        assertFalse(function.shouldOverrideUrlLoading(page("https://other.example/", activity), "weixin://pay"))
    }

    @Test
    fun fourJoltsMakeOneShake() {
        var shakes = 0
        val detector = ShakeDetector(app)
        detector.setOnShakeListener(object : ShakeDetector.OnShakeListener {
            override fun onShake() {
                shakes++
            }
        })
        val event = SensorEventBuilder.newBuilder()
            .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
            .setValues(floatArrayOf(25f, 0f, 0f)).build()
        // Four jolts make one shake; three more are not enough for a second one.
        repeat(4) { detector.onSensorChanged(event) }
        assertEquals(1, shakes)
        repeat(3) { detector.onSensorChanged(event) }
        assertEquals(1, shakes)
    }

    @Test
    fun wrappersAndAgentGiveTheirPlainAnswersWithoutAnOrigin() {
        // With a null underlying object, confirm does nothing and the queries give -1 or false
        // instead of throwing.
        JsResultImpl(null).confirm()
        assertEquals(-1, RenderProcessGoneDetailImpl(null).rendererPriorityAtExit())
        assertFalse(RenderProcessGoneDetailImpl(null).didCrash())
        assertEquals(-1, ClientCertRequestImpl(null).getPort())
        val agent = CompatibleBusinessAgent(FusionSettingEngine(), app)
        // Without user data the agent answers "-1" for the phone and treats no URL as whitelisted.
        assertEquals("-1", agent.getUserPhone())
        assertFalse(agent.isWhiteUrl(null, "x"))
    }
}
