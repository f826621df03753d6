/*
 * Gives React Native two synchronous calls backed by the native event tracker. trackEventSync
 * records the event named in the config, with optional params, and getOmegaIdSync returns the
 * tracker's id. Both log the incoming config first. Both answer through ResultUtil.createResult
 * with a numeric code and a message, and 0 means success.
 */
package com.didi.sdk.foundation.drn.core.module.kf

import com.didi.drn.codegen.kfdrnturbosspec.NativeTurboOmegaSpec
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.foundation.drn.util.ReadableMapConverter
import com.didi.sdk.foundation.drn.util.ResultUtil
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

class KFTurboOmegaModule(reactContext: ReactApplicationContext?) : NativeTurboOmegaSpec(reactContext) {

    override fun trackEventSync(config: ReadableMap?): WritableMap {
        BusinessLog.getInstance().info("KFTurboOmegaModule trackEventSync() $config")
        return try {
            // Omega 事件追踪
            val eventId = config?.getString("event")
            // The params entry is optional; when it is absent dataMap stays null and the event is
            // tracked without data.
            val dataMap: HashMap<String, Any>? = config?.getMap("params")?.let { ReadableMapConverter.convert(it) }
            if (!eventId.isNullOrEmpty()) {
                EventTracker.getInstance().trackEvent(eventId, dataMap)
                ResultUtil.createResult(0, "trackEvent success")
            } else {
                // A null config, a missing event key and an empty event string all end here
                // without calling the tracker.
                ResultUtil.createResult(-1003, "eventId NullOrEmpty")
            }
        } catch (e: Throwable) {
            // Any throwable from reading the config, converting params or tracking gives the same
            // -1003 code as a missing event, told apart only by the message.
            ResultUtil.createResult(-1003, "trackEvent ex ${e.message}")
        }
    }

    override fun getOmegaIdSync(config: ReadableMap?): WritableMap {
        BusinessLog.getInstance().info("KFTurboOmegaModule getOmegaIdSync() $config")
        return Arguments.createMap().apply {
            putString("omgId", EventTracker.getInstance().omegaId)
        }.let {
            // The id map is passed as the extra payload with code 0 and an empty message.
            ResultUtil.createResult(0, "", it)
        }
    }
}
