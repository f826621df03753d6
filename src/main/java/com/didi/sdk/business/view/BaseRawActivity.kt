package com.didi.sdk.business.view

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityTracker

/** Base activity of the app's screens; getTopActivity() is the resumed one. */
open class BaseRawActivity : FragmentActivity() {
    companion object {
        @JvmStatic
        fun getTopActivity(): Activity? = ActivityTracker.getInstance().currentActivity()
    }
}
