// Stand-in for React Native's com.facebook.react.util.JSStackTrace: a JS error message followed by its frames.
package com.facebook.react.util;

import com.facebook.react.bridge.ReadableArray;

import java.util.Map;

public final class JSStackTrace {

    private JSStackTrace() {
    }

    public static String format(String message, ReadableArray stack) {
        StringBuilder text = new StringBuilder(message).append(", stack:\n");
        for (Object item : stack) {
            if (item instanceof Map) {
                Map<?, ?> frame = (Map<?, ?>) item;
                text.append(frame.get("methodName")).append('@').append(frame.get("lineNumber"));
                if (frame.get("column") != null) {
                    text.append(':').append(frame.get("column"));
                }
                text.append('\n');
            }
        }
        return text.toString();
    }
}
