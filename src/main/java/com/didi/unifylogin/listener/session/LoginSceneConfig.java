/*
 * Holds a scene string, a name and the owning Activity for a login scene. The Activity is kept
 * only through a WeakReference, so this object does not keep it reachable.
 */
package com.didi.unifylogin.listener.session;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class LoginSceneConfig {
    private String scene;
    private String name;

    private WeakReference<Activity> activityRef;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Throws NullPointerException if setActivity was never called, because activityRef starts
     * null. It returns null once the Activity has been garbage-collected.
     */
    public Activity getActivity() {
        return activityRef.get();
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
