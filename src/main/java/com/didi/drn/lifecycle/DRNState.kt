/*
 * A single shared registry that passes app-level events (active, background) and container-level
 * events (appear, disappear) to registered listeners. Callers register through the add methods,
 * then call the matching on-method to notify every listener in the order it was registered. The
 * lists only grow, so a listener added twice receives each event twice.
 */
package com.didi.drn.lifecycle

internal object DRNState {

    interface DRNAppStateListener {
        fun onActive()
        fun onBackground()
    }

    interface DRNContainerStateListener {
        fun onAppear()
        fun onDisAppear()
    }

    private val sDRNAppStateListener = mutableListOf<DRNAppStateListener>()

    private val sDRNContainerStateListeners = mutableListOf<DRNContainerStateListener>()

    fun addAppObserver(listener: DRNAppStateListener) {
        sDRNAppStateListener.add(listener)
    }

    fun addDRNContainerObserver(listener: DRNContainerStateListener) {
        sDRNContainerStateListeners.add(listener)
    }

    fun onActive() {
        // The try wraps the whole loop, not each call, so an exception from one listener skips
        // every listener after it and is only printed; the same holds for the other three
        // broadcasts.
        try {
            for (listener in sDRNAppStateListener) {
                listener.onActive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBackground() {
        try {
            for (listener in sDRNAppStateListener) {
                listener.onBackground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAppear() {
        try {
            for (listener in sDRNContainerStateListeners) {
                listener.onAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDisAppear() {
        try {
            for (listener in sDRNContainerStateListeners) {
                listener.onDisAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
