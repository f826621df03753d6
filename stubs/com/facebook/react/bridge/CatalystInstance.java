// Stand-in for React Native's com.facebook.react.bridge.CatalystInstance: records the scripts it is asked to load
// (no JavaScript engine here).
package com.facebook.react.bridge;

import android.content.res.AssetManager;

import java.util.List;

public interface CatalystInstance {
    void loadScriptFromAssets(AssetManager assetManager, String assetUrl, boolean loadSynchronously);

    List<String> getLoadedScripts();
}
