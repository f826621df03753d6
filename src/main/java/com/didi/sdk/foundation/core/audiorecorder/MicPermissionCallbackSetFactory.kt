/*
 * Provides a concurrent set of MicPermissionCheckCallback instances, backed by a fresh
 * ConcurrentHashMap.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object MicPermissionCallbackSetFactory {
    fun newMicPermissionCallbackSet(): MutableSet<MicPermissionCheckCallback> {
        // Iteration is weakly consistent and may miss additions made during it.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
