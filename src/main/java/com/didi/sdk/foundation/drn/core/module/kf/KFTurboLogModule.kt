/*
 * Forwards React Native log calls into the native business log as one info line each, prefixed
 * with the module name, plus one line when the module is created.
 */
package com.didi.sdk.foundation.drn.core.module.kf

import com.didi.drn.codegen.kfdrnturbosspec.NativeTurboOneLogSpec
import com.didi.sdk.business.api.BusinessLog
import com.facebook.react.bridge.ReactApplicationContext

class KFTurboLogModule(reactContext: ReactApplicationContext?) : NativeTurboOneLogSpec(reactContext) {
    init {
        BusinessLog.getInstance().info("KFTurboLogModule init")
    }

    override fun logInfo(s: String) {
        BusinessLog.getInstance().info("KFTurboLogModule logInfo $s")
    }
}
