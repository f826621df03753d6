// Stand-in for React Native's com.facebook.react.bridge.ReactContext: a context wrapper whose catalyst instance
// records the scripts it is asked to load (no JavaScript engine here).
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

public class ReactContext extends ContextWrapper {
    private final List<String> loadedScripts = new ArrayList<>();
    private final CatalystInstance catalystInstance = new CatalystInstance() {
        @Override
        public void loadScriptFromAssets(AssetManager assetManager, String assetUrl, boolean loadSynchronously) {
            loadedScripts.add(assetUrl);
        }

        @Override
        public List<String> getLoadedScripts() {
            return loadedScripts;
        }
    };

    public ReactContext(Context base) {
        super(base);
    }

    public CatalystInstance getCatalystInstance() {
        return catalystInstance;
    }
}
