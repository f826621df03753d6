package com.draberio.bundle.manager.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.draberio.bundle.manager.core.BatchProcessor

/** Polls for bundle updates while the app is in the foreground. */
class BundleLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Foreground means between ON_START and ON_STOP of the owner this observer is added
            // to. Other events are ignored.
            Lifecycle.Event.ON_START -> BatchProcessor.backToForeground()
            Lifecycle.Event.ON_STOP -> BatchProcessor.stopPolling()
            else -> Unit
        }
    }
}
