// Stand-in for React Native's com.facebook.react.ReactInstanceManager: creates a plain ReactContext and tells its
// listeners, running no JavaScript (the real engine loads native libraries).
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final Context context;
    private final List<ReactInstanceEventListener> listeners = new ArrayList<>();
    private ReactContext currentReactContext;
    private boolean hasStartedCreatingInitialContext;

    public ReactInstanceManager(Context context) {
        this.context = context;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.add(listener);
    }

    public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
        listeners.remove(listener);
    }

    public boolean hasStartedCreatingInitialContext() {
        return hasStartedCreatingInitialContext;
    }

    /** Creates the context, then tells the listeners on the main thread, as the engine does once it is up. */
    public void createReactContextInBackground() {
        // Calling this twice just makes a new context, while React Native asserts it is only
        // called once.
        hasStartedCreatingInitialContext = true;
        final ReactContext created = new ReactContext(context);
        UiThreadUtil.runOnUiThread(() -> {
            currentReactContext = created;
            for (ReactInstanceEventListener listener : new ArrayList<>(listeners)) {
                listener.onReactContextInitialized(created);
            }
        });
    }
}
