/*
 * Defines the contract an RN container must meet, joining DRNMessenger and RNContainer. Lifecycle
 * and query hooks have default bodies that log through Logger2 and return neutral values: an empty
 * map, UNKNOWN, false or null. Implementers must supply the delegate accessors, container state,
 * ReactHost access, attachReactNative and fetchArguments. The companion holds shared event names,
 * keys and integer state codes.
 */
package com.didi.drn.container

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.Logger2
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject

/**
 * 对于容器所需能力的基础约定
 *
 */
interface DRNContainer : DRNMessenger, RNContainer {
    companion object {
        internal const val APP_ACTIVE = "APP_ACTIVE"
        internal const val APP_BACKGROUND = "APP_BACKGROUND"
        internal const val RN_CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        internal const val RN_CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"
        /**
         * Unlike the internal constants, these two keys are public, so code outside this module
         * can use them.
         */
        const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"
        const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
        internal const val DRN_CALL_JS_EVENT = "DRN_CALL_JS_EVENT"

        /**
         * Both codes are Int, the same type that getContainerState returns and setContainerState
         * takes.
         */
        internal const val RN_CONTAINER_STATE_ERROR = -1
        internal const val RN_CONTAINER_STATE_NORMAL = 1
    }

    fun onRenderSuccess() {
        Logger2.log("onRenderSuccess default impl...")
    }

    /**
     * The default logs item and time and returns a new empty map, so nothing is recorded.
     */
    fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        Logger2.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        return mutableMapOf()
    }

    fun onEngineState(state: DRNInstanceState) {
        Logger2.log("onEngineState default impl...")
    }

    /**
     * The default onEngineState only logs, so this default always reports UNKNOWN whatever state
     * was passed in.
     */
    fun getCurEngineState(): DRNInstanceState {
        Logger2.log("getCurEngineState default impl...")
        return DRNInstanceState.UNKNOWN
    }

    fun getReloadState(): Boolean {
        Logger2.log("getReloadState default impl...")
        return false
    }

    fun getDelegate(): DRNBusinessDelegate?

    fun setDelegate(delegate: DRNBusinessDelegate)

    /**
     * A null default means callers must handle a container with no Context.
     */
    fun getCurrentContext(): Context? {
        return null
    }

    fun getContainerState(): Int

    fun setContainerState(state: Int)

    fun getReactHost(): ReactHost?

    fun attachReactNative(reactHost: ReactHost)

    /**
     * args may be null, and implementations may throw JSONException while reading it.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)

    /**
     * The two overloads differ only in the type of initialProps, and both default to null with no
     * surface created.
     */
    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: Bundle?, startTime: Long): ReactSurface? {
        return null
    }

    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: WritableNativeMap?, startTime: Long): ReactSurface? {
        return null
    }
}
