package com.didi.sdk.business.api

import androidx.fragment.app.FragmentActivity

/** The top activity, as ContextProvider keeps it; currentActivity() is null when it is no FragmentActivity. */
class ActivityTracker private constructor() {

    /**
     * Also null when ContextProvider holds no activity; the safe cast never throws.
     */
    fun currentActivity(): FragmentActivity? = ContextProvider.getInstance().currentFragmentActivity() as? FragmentActivity

    companion object {
        private val instance = ActivityTracker()

        @JvmStatic
        fun getInstance(): ActivityTracker = instance
    }
}
