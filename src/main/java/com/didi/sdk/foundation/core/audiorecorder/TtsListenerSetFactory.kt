/*
 * Makes a concurrent set to register TtsListener instances.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object TtsListenerSetFactory {
    fun newTtsListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // Iterating while listeners change is allowed and never throws
        // ConcurrentModificationException.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
