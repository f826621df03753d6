package com.didi.sdk.business.core.sfc.util

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.didi.sdk.business.core.sfc.home.interfaces.IContainerObserver

/** Hands a container's activity results to its observers, which it drops when the owner is destroyed. */
class ContainerInstance(owner: LifecycleOwner) {
    private val observers = mutableListOf<IContainerObserver>()

    init {
        // After the owner is destroyed, no observer gets later results.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.clear()
        })
    }

    fun addObserver(observer: IContainerObserver) {
        // Adding the same observer twice still gives it one call per result.
        if (observer !in observers) observers.add(observer)
    }

    fun removeObserver(observer: IContainerObserver) {
        observers.remove(observer)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Iterates a copy, so an observer may remove itself during its call.
        observers.toList().forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
