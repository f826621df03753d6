package com.didi.drn.codegen.kfdrnturbosspec

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/** The native side of the JS module "KFTurboPermission": what a page's script may call. */
abstract class NativeTurboPermissionSpec(val reactContext: ReactApplicationContext?) {
    fun getName(): String = NAME

    /**
     * The answer arrives later through promise, unlike getAuthStatusSync, which returns its map at
     * once.
     */
    abstract fun requestAuth(readableMap: ReadableMap, promise: Promise)

    abstract fun getAuthStatusSync(readableMap: ReadableMap): WritableMap

    abstract fun getNotificationAuthStatusAsync(promise: Promise)

    companion object {
        // The JS side finds this module by this exact name, so changing it breaks every script
        // that uses it.
        const val NAME = "KFTurboPermission"
    }
}
