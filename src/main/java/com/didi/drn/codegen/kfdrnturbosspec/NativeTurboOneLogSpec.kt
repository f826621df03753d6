package com.didi.drn.codegen.kfdrnturbosspec

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/** The native side of the JS module "KFTurboOneLog": what a page's script may call. */
abstract class NativeTurboOneLogSpec(val reactContext: ReactApplicationContext?) {
    fun getName(): String = NAME

    /**
     * The script gets nothing back from this call.
     */
    abstract fun logInfo(s: String)

    companion object {
        // The JS side finds this module by this exact name, so changing it breaks every script
        // that uses it.
        const val NAME = "KFTurboOneLog"
    }
}
