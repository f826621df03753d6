/*
 * Creates a new concurrent set to hold duration listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object DurationListenerSetFactory {
    fun newDurationListenerSet(): MutableSet<AudioRecordDurationListener> {
        // Iterating never throws ConcurrentModificationException while other threads add or remove
        // listeners.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
