package com.didi.sdk.foundation.drn.util

import com.facebook.react.bridge.ReadableMap

/** Copies a JS map into a plain map; nested maps are copied too. */
object ReadableMapConverter {
    fun convert(map: ReadableMap): HashMap<String, Any> {
        val out = HashMap<String, Any>()
        map.toHashMap().forEach { (k, v) ->
            if (k is String && v != null) out[k] = if (v is ReadableMap) convert(v) else v
        }
        return out
    }
}
