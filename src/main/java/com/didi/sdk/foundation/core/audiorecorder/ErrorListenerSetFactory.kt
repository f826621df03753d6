/*
 * Supplies a fresh set for registering error listeners that several threads can use at once.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object ErrorListenerSetFactory {
    fun newErrorListenerSet(): MutableSet<AudioRecordErrorListener> {
        // Adding null throws NullPointerException because ConcurrentHashMap forbids null keys.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
