package com.didi.drn.codegen.kfdrnturbosspec

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/** The native side of the JS module "KFTurboOmega": what a page's script may call. */
abstract class NativeTurboOmegaSpec(val reactContext: ReactApplicationContext?) {
    fun getName(): String = NAME

    /**
     * The map goes straight back to the calling script, with no promise.
     */
    abstract fun trackEventSync(config: ReadableMap?): WritableMap

    abstract fun getOmegaIdSync(config: ReadableMap?): WritableMap

    companion object {
        /**
         * The JS side finds this module by this exact name, so changing it breaks every script
         * that uses it.
         */
        const val NAME = "KFTurboOmega"
    }
}
