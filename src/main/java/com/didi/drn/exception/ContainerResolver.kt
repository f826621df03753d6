package com.didi.drn.exception

import com.facebook.drn.api.RNContainer
import com.facebook.react.bridge.ReactApplicationContext

/**
 * This map is shared across threads, so every read and write locks on it.
 */
private val containers = mutableMapOf<Int, RNContainer>()

/** Ties a root view to the container that shows it, until it is unbound with null. */
fun bindContainer(rootViewTag: Int, container: RNContainer?) {
    synchronized(containers) {
        // Passing null removes the entry, so a lookup for that tag then returns null.
        if (container == null) containers.remove(rootViewTag) else containers[rootViewTag] = container
    }
}

/** The container showing the root view, or null. */
fun ReactApplicationContext.resolveContainer(rootViewTag: Int): RNContainer? =
    synchronized(containers) { containers[rootViewTag] }
