package com.didi.sdk.business.api

import android.app.Activity
import java.util.WeakHashMap

/** Tracks on which activity a broad-order card is shown. */
class BroadOrderPushManager private constructor() {
    /**
     * Weak keys, so an activity can drop out once collected, even without setShowing(false).
     */
    private val showing = WeakHashMap<Activity, Boolean>()

    fun setShowing(activity: Activity, shown: Boolean) {
        if (shown) showing[activity] = true else showing.remove(activity)
    }

    /**
     * A null activity reads as not showing.
     */
    fun isShowing(activity: Activity?): Boolean = activity != null && showing[activity] == true

    companion object {
        private val INSTANCE = BroadOrderPushManager()

        @JvmStatic
        fun getInstance(): BroadOrderPushManager = INSTANCE
    }
}
