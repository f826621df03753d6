// Stand-in for React Native's com.facebook.react.modules.core.ExceptionsManagerModule: the native module that JS
// errors are reported to; this one throws fatal ones as JavascriptException.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.JavascriptException;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.facebook.react.util.ExceptionDataHelper;
import com.facebook.react.util.JSStackTrace;

public class ExceptionsManagerModule {
    protected final DevSupportManager devSupportManager;

    public ExceptionsManagerModule(DevSupportManager devSupportManager) {
        this.devSupportManager = devSupportManager;
    }

    public boolean canOverrideExistingModule() {
        return false;
    }

    public void reportException(ReadableMap data) {
        String message = data != null && data.hasKey("message") ? data.getString("message") : "";
        ReadableArray stack = data != null && data.hasKey("stack") ? data.getArray("stack") : Arguments.createArray();
        // The dev support manager is ignored here, while React Native shows dev-mode errors
        // through it instead of throwing.
        if (data != null && data.hasKey("isFatal") && data.getBoolean("isFatal")) {
            throw new JavascriptException(JSStackTrace.format(message, stack))
                .setExtraDataAsJson(ExceptionDataHelper.getExtraDataAsJson(data));
        }
    }
}
