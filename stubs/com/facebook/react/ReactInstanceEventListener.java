// Stand-in for React Native's com.facebook.react.ReactInstanceEventListener (no JavaScript engine here).
package com.facebook.react;

import com.facebook.react.bridge.ReactContext;

public interface ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
}
