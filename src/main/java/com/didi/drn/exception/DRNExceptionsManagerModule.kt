/*
 * Takes over React Native's ExceptionsManager module so that JavaScript exception reports go into
 * the DRN interceptor chain, and it does not call the superclass handling. reportException reads
 * message, name, stack and isFatal from the JS payload and falls back to a default for each key
 * that is missing. It builds a JavascriptException with the formatted stack and the extra data. A
 * JSON object also carries the extra data plus isFatal and name. The rootViewTag in that JSON
 * finds the container that raised the error, and all of this goes to ExceptionDistributionCenter
 * as one request.
 */
package com.didi.drn.exception

import com.didi.drn.container.DRNContainer
import com.didi.drn.exception.interceptor.ExceptionRequest
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.common.JavascriptException
import com.facebook.react.devsupport.interfaces.DevSupportManager
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.ExceptionsManagerModule
import com.facebook.react.util.ExceptionDataHelper
import com.facebook.react.util.JSStackTrace
import org.json.JSONObject

@ReactModule(name = "ExceptionsManager", canOverrideExistingModule = true)
class DRNExceptionsManagerModule(private val reactContext: ReactApplicationContext, devSupportManager: DevSupportManager) :
    ExceptionsManagerModule(devSupportManager) {

    private val TAG = "DRNExceptionsManagerMod"

    override fun canOverrideExistingModule(): Boolean {
        return true
    }

    override fun reportException(data: ReadableMap?) {
        val message = if (data?.hasKey("message") == true) data.getString("message") ?: "" else ""
        var name = ""
        if (data?.hasKey("name") == true) {
            name = data.getString("name") ?: ""
        }
        // A null stack is replaced by an empty array again when it is formatted below, so
        // formatting always gets an array.
        val stack = if (data != null && data.hasKey("stack")) data.getArray("stack") else Arguments.createArray()
        val isFatal = data != null && data.hasKey("isFatal") && data.getBoolean("isFatal")
        val extraDataAsJson = ExceptionDataHelper.getExtraDataAsJson(data)

        val stackJson =
            JavascriptException(JSStackTrace.format(message, stack ?: Arguments.createArray())).setExtraDataAsJson(extraDataAsJson)
        // When there is no extra data, an empty object is used, so the request's JSON always holds
        // isFatal and name.
        val stackJsonObj = JSONObject(extraDataAsJson ?: "{}")
        stackJsonObj.put("isFatal",isFatal)
        stackJsonObj.put("name", name)
        //通过自定义栈info中的rootViewTag，获取当前的DRNContainer:RNContainer
        val rootViewTag = stackJsonObj.optInt("rootViewTag", -1)

        // rootViewTag is -1 when the payload has none; a resolved container that is not a
        // DRNContainer reaches the request as null.
        val container = reactContext.resolveContainer(rootViewTag)
        val exceptionRequest = ExceptionRequest(stackJson, container as? DRNContainer, stackJsonObj)
        //重新分发Exception
        ExceptionDistributionCenter.handleException(exceptionRequest)
    }


}
