package com.didi.drn

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import com.didi.drn.api.DRNFunction
import com.didi.drn.api.DRNFunctionCallback
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.container.DRNContainer
import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.core.DRNReactNativeHost
import com.didi.drn.core.DRNInstanceConfig
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.exception.DRNExceptionsManagerModule
import com.didi.drn.exception.bindContainer
import com.didi.drn.exception.interceptor.ExceptionInterceptorChainImpl
import com.didi.drn.exception.interceptor.ExceptionRequest
import com.didi.drn.instancepool.DRNInstanceCacheManager
import com.didi.drn.lifecycle.DRNState
import com.didi.drn.localevent.LocalEventModule
import com.didi.drn.util.intercept.Request
import com.didi.drn.util.intercept.Response
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.react.ReactHost
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.common.JavascriptException
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.jstasks.HeadlessJsTaskContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A container that keeps only what the contract leaves abstract. */
class TestContainer : DRNContainer {
    /**
     * The container starts normal. The exception path switches it to error through
     * setContainerState.
     */
    var state = DRNContainer.RN_CONTAINER_STATE_NORMAL
    val engineStates = mutableListOf<DRNInstanceState>()
    /**
     * Every engine state is recorded in order, so a test can check exactly what was reported.
     */
    override fun onEngineState(state: DRNInstanceState) {
        engineStates.add(state)
    }
    override fun getDelegate(): DRNBusinessDelegate? = null
    override fun setDelegate(delegate: DRNBusinessDelegate) {}
    override fun getContainerState() = state
    override fun setContainerState(state: Int) {
        this.state = state
    }
    override fun getReactHost(): ReactHost? = null
    override fun attachReactNative(reactHost: ReactHost) {}
    override fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?) {}
}

@RunWith(RobolectricTestRunner::class)
class DRNLayerTest {

    @Test
    fun headlessTaskWaitsForTheContextThenStarts() {
        ApplicationHolder.setApplication(RuntimeEnvironment.getApplication())
        val config = DRNHeadlessJsTaskConfig.build { setTaskName("sync").setTaskTimeOut(5) }
        // The toString text is compared exactly, trailing comma included.
        assertEquals("DRNHeadlessJsTaskConfig(loadMode=MULTI_MODULE, isOffLineUsed=false, mTaskName='sync', renderTimeout=5,)", config.toString())
        // A second task launched while the context is still being created waits for that same context.
        DRNServiceManager.launchHeadlessJsTask(config)
        DRNServiceManager.launchHeadlessJsTask(config)
        // Both launches complete only once the main looper runs its queued work.
        shadowOf(Looper.getMainLooper()).idle()
        // The manager's host is private: read it as the engine's own code would be handed it.
        val host = DRNServiceManager::class.java.getDeclaredMethod("getSDRNReactNativeHost")
            .apply { isAccessible = true }.invoke(DRNServiceManager) as DRNReactNativeHost
        val context = host.reactInstanceManager!!.currentReactContext!!
        // Each launch made while the context was being created loads its script once the context
        // is ready: two launches, two loads.
        assertEquals(listOf("empty", "empty"), context.catalystInstance.loadedScripts)
        val tasks = HeadlessJsTaskContext.getInstance(context)
        // Each task carries the config's name and its 5 as the timeout.
        assertEquals(listOf("sync" to 5L, "sync" to 5L), tasks.activeTasks.values.map { it.taskKey to it.timeout })

        DRNServiceManager.launchHeadlessJsTask(config)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, tasks.activeTasks.size)
        // A launch on an already ready context adds its task without loading a script again.
        assertEquals(listOf("empty", "empty"), context.catalystInstance.loadedScripts)
    }

    @Test
    fun jsExceptionGoesDownTheInterceptorChain() {
        val container = TestContainer()
        // Binding tag 3 to this container means a report naming rootViewTag 3 reaches it.
        bindContainer(3, container)
        val module = DRNExceptionsManagerModule(ReactApplicationContext(RuntimeEnvironment.getApplication()), object : DevSupportManager {})
        module.reportException(WritableNativeMap().apply {
            put("message", "boom")
            put("isFatal", true)
            // rootViewTag inside extraData picks the container that is marked as failed.
            put("extraData", WritableNativeMap().apply { put("rootViewTag", 3) })
        })
        assertEquals(DRNContainer.RN_CONTAINER_STATE_ERROR, container.state)
        // The report is also tracked as an event, and last() takes the one this report added.
        val event = OmegaSDK.getTrackedEvents().last()
        assertEquals("drn_js_exception", event.name)
        assertEquals(true, event.attrs["isFatal"])

        // A report without extra data is handled too, and a chain without interceptors answers false.
        module.reportException(WritableNativeMap().apply { put("message", "soft") })
        val request = Request(ExceptionRequest(JavascriptException("x"), null, JSONObject()))
        // Index 0 of an empty interceptor list leaves proceed nothing to call, so it answers
        // false.
        assertEquals(Response(false), ExceptionInterceptorChainImpl(emptyList(), 0, request).proceed(request))
    }

    @Test
    fun localEventsRouteByRootViewAndName() {
        // Handlers are registered per rootViewTag, then looked up by event name.
        LocalEventModule.registerLocalEvent(7, mapOf("close" to object : DRNFunction {
            override fun invoke(param: JSONObject?, callback: DRNFunctionCallback) = JSONObject().put("ok", 1)
        }))
        val callback = object : DRNFunctionCallback {
            override fun onResult(result: JSONObject?) {}
        }
        assertEquals("{\"ok\":1}", LocalEventModule.invokeLocalEvent("{\"rootViewTag\":7,\"localEvent\":\"close\"}", callback).toString())
        // Each failure gives its own errMsg: unknown event name under a known tag, unknown
        // rootViewTag, or missing fields.
        assertEquals("can not find localEvent", LocalEventModule.invokeLocalEvent("{\"rootViewTag\":7,\"localEvent\":\"open\"}", callback).getString("errMsg"))
        assertEquals("can not find rootViewTag", LocalEventModule.invokeLocalEvent("{\"rootViewTag\":8,\"localEvent\":\"close\"}", callback).getString("errMsg"))
        assertEquals("rootViewTag or localEvent is illegal", LocalEventModule.invokeLocalEvent("{}", callback).getString("errMsg"))
    }

    @Test
    fun preparedHostIsHandedOutOnceAndReportsPreload() {
        val host = object : ReactHost {}
        val container = TestContainer()
        val info = DRNInstanceInfo(DRNInstanceConfig(), container)
        // Releasing a host parks it as the prepared instance for the next request.
        DRNInstanceCacheManager.releasePrepareReactInstance(host)
        assertSame(host, DRNInstanceCacheManager.getCachedReactInstanceIfExist(info))
        // The host is handed out once, so the second request finds nothing and gets null.
        assertNull(DRNInstanceCacheManager.getCachedReactInstanceIfExist(info))
        // Only the successful hand-out reports PRELOAD to the container.
        assertEquals(listOf(DRNInstanceState.PRELOAD), container.engineStates)
    }

    @Test
    fun stateFanOutStopsAtAThrowingListener() {
        val calls = mutableListOf<String>()
        fun listener(name: String, fail: Boolean) = object : DRNState.DRNAppStateListener {
            override fun onActive() {
                calls.add(name)
                if (fail) throw IllegalStateException(name)
            }
            override fun onBackground() {}
        }
        DRNState.addAppObserver(listener("a", true))
        DRNState.addAppObserver(listener("b", false))
        DRNState.onActive()
        // onActive returns normally, yet b is never called: the first throw ends the fan-out.
        assertEquals(listOf("a"), calls)
    }

    @Test
    fun containerDefaults() {
        val container = TestContainer()
        // These defaults come from the DRNContainer interface, since TestContainer overrides none
        // of them.
        assertEquals(DRNInstanceState.UNKNOWN, container.getCurEngineState())
        assertFalse(container.getReloadState())
        assertEquals(emptyMap<String, Long>(), container.onPerformanceItem("FCP", 10))
        val context: Context = RuntimeEnvironment.getApplication()
        assertNull(container.createSurface(context, android.widget.FrameLayout(context) as ViewGroup, "m", null as android.os.Bundle?, 0))
    }
}
