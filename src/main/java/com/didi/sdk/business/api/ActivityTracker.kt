package com.didi.sdk.business.api

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference

/** Tracks the resumed activity once DriverApp starts it; currentActivity() is null when none is resumed. */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private var current: WeakReference<Activity>? = null

    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
    }

    fun currentActivity(): FragmentActivity? = current?.get() as? FragmentActivity

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = instance
    }
}
