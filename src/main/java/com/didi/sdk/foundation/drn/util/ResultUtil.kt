package com.didi.sdk.foundation.drn.util

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

/** The answer a JS module call gets: a code (0 is success), a message and, maybe, data. */
object ResultUtil {
    fun createResult(code: Int, msg: String): WritableMap = Arguments.createMap().apply {
        putInt("code", code)
        putString("msg", msg)
    }

    fun createResult(code: Int, msg: String, data: WritableMap): WritableMap =
        createResult(code, msg).apply { putMap("data", data) }
}
