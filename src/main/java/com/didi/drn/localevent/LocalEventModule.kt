/*
 * Keeps a process-wide registry from a root view tag to a table of named DRNFunction handlers, and
 * dispatches JSON-encoded event requests to them. A tag's table must be registered before
 * invokeLocalEvent can reach it, and unregistering drops the whole table. Every failure to resolve
 * a handler comes back as a JSONObject with errCode -1 and an errMsg.
 */
package com.didi.drn.localevent

import com.didi.drn.api.DRNFunction
import com.didi.drn.api.DRNFunctionCallback
import com.didi.drn.util.Logger2
import org.json.JSONException
import org.json.JSONObject

object LocalEventModule {
    private const val TAG = "LocalEvent"
    private val sLocalEventMap: MutableMap<Int, Map<String, DRNFunction>> = mutableMapOf()

    fun registerLocalEvent(rootViewTag: Int, functionMap: Map<String, DRNFunction>) {
        // Replaces any earlier table for the same tag instead of merging into it.
        this.sLocalEventMap[rootViewTag] = functionMap
    }

    fun unRegisterLocalEvent(rootViewTag: Int) {
        sLocalEventMap.remove(rootViewTag)
    }

    @Throws(JSONException::class)
    fun invokeLocalEvent(params: String, callback: DRNFunctionCallback): JSONObject {
        Logger2.logWithTag(TAG, "invokeLocalEvent() called with: param = $params")
        // Malformed params throw JSONException out to the caller, as the @Throws declares.
        val jsonObject = JSONObject(params)
        // A missing or non-numeric tag yields -1, which is then rejected. So a view whose tag
        // really is -1 can never be reached.
        val rootViewTag = jsonObject.optInt("rootViewTag", -1)
        val localEvent = jsonObject.optString("localEvent", "")
        // Null when eventParam is absent or not an object, and it is passed to the handler
        // unchanged.
        val eventParam = jsonObject.optJSONObject("eventParam")
        val errorResult = JSONObject()
        if (rootViewTag == -1 || localEvent.isEmpty()) {
            errorResult.put("errCode", -1)
            errorResult.put("errMsg", "rootViewTag or localEvent is illegal")
        } else {
            val functionMap = sLocalEventMap[rootViewTag]
            if (functionMap != null) {
                val function = functionMap[localEvent]
                if (function != null) {
                    // A null handler result becomes an empty JSONObject, so this path never
                    // returns null.
                    return function.invoke(eventParam, callback) ?: JSONObject()
                }
                Logger2.logWithTag(TAG, "invokeLocalEvent can not find localEvent")
                errorResult.put("errCode", -1)
                errorResult.put("errMsg", "can not find localEvent")
                return errorResult
            }
            Logger2.logWithTag(TAG, "invokeLocalEvent can not find rootViewTag")
            errorResult.put("errCode", -1)
            errorResult.put("errMsg", "can not find rootViewTag")
            return errorResult
        }
        return errorResult
    }
}
