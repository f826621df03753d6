/*
 * Reads feature toggles from Apollo by switch key: allow reports whether a toggle is on, and the
 * two param readers return its parameters, using a default when the toggle has no params.
 */
package com.didi.speech.res.support

import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject

object SpeechConfigUtil {

    fun allow(switchKey: String): Boolean {
        val toggle = Apollo.getToggle(switchKey)
        return toggle.allow()
    }

    /**
     * 获取Apollo开关参数值
     * @param switchKey 开关key
     * @param key params中key
     * @param defaultValue 默认值
     */
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle = Apollo.getToggle(switchKey)
        val params = toggle.params
        if (params != null) {
            return params.getParam(key, defaultValue)
        }
        return defaultValue
    }

    fun getParams(apolloKey: String?): JSONObject? {
        val toggle = Apollo.getToggle(apolloKey)
        val params = toggle.params
        // A toggle without params gives an empty JSONObject rather than null, but otherwise the
        // nested "params" object is returned, which optJSONObject makes null when that key is
        // absent or not an object.
        return if (params == null) JSONObject() else params.toJson().optJSONObject("params")
    }
}
