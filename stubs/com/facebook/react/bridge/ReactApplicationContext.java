// Stand-in for React Native's com.facebook.react.bridge.ReactApplicationContext: a plain context wrapper (the real one needs native code).
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public class ReactApplicationContext extends ContextWrapper {

    public ReactApplicationContext(Context context) {
        super(context);
    }
}
