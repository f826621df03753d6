package com.didi.sdk.business.core.broadorder.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery

/** The broadcast-order module: holds the app it runs in, and recovers its orders when the app comes to the foreground. */
class BroadOrderManager private constructor() {

    var config: BroadOrderBusinessConfig? = null
        private set

    private val recovery = BroadOrderRecovery()
    /**
     * ON_START means the app came to the foreground (1), ON_STOP that it left it (0); other events
     * are ignored.
     */
    private val foregroundObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            recovery.onForegroundStateChanged(if (event == Lifecycle.Event.ON_START) 1 else 0)
        }
    }

    fun init(config: BroadOrderBusinessConfig) {
        this.config = config
        // Call on the main thread. If the app is already started, the observer gets ON_START at
        // once, so recovery runs during init. A second init doesn't add the observer twice.
        ProcessLifecycleOwner.get().lifecycle.addObserver(foregroundObserver)
    }

    companion object {
        private val INSTANCE = BroadOrderManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
