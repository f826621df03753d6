/*
 * Creates a fresh concurrent set for AudioRecordStateListener instances, where concurrent adds and
 * removals need no external locking.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object StateListenerSetFactory {
    fun newStateListenerSet(): MutableSet<AudioRecordStateListener> {
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
