package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Holds the application and the activity on top; {@link #init} registers the activity lifecycle
 * callbacks that keep the top activity current.
 */
public final class ContextProvider implements Application.ActivityLifecycleCallbacks {

    private static final ContextProvider INSTANCE = new ContextProvider();

    /**
     * Null until init.
     */
    private Application app;

    /** The activity on top, or null; cleared when it is destroyed. */
    public volatile Activity topActivity;

    private ContextProvider() {
    }

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public static ContextProvider getContextHolder() {
        return INSTANCE;
    }

    public void init(Application app) {
        this.app = app;
        // An activity created before init is not seen until it resumes.
        app.registerActivityLifecycleCallbacks(this);
    }

    public Context getAppContext() {
        return app;
    }

    public Context getContext() {
        return app;
    }

    public Activity getCurrentActivity() {
        return topActivity;
    }

    public Activity currentActivity() {
        return topActivity;
    }

    /** The top activity if it is a FragmentActivity, else null. */
    public Activity currentFragmentActivity() {
        Activity activity = topActivity;
        // Read once into a local, so the check and the return see the same activity even if
        // another thread changes the field.
        return activity instanceof FragmentActivity ? activity : null;
    }

    /** The top activity, typed as the caller reads it (Activity or FragmentActivity). */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T getTopActivity() {
        // Unchecked cast. A caller that asks for a FragmentActivity while a plain Activity is on
        // top gets a ClassCastException at the call site.
        return (T) topActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on create as well as on resume, so the newest activity is available before it
        // resumes.
        topActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume sets it back when the user returns to an earlier activity.
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the top one. It then stays null until
        // another activity is created or resumed.
        if (topActivity == activity) {
            topActivity = null;
        }
    }
}
