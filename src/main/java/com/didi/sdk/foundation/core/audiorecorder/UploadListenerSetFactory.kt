/*
 * Returns a fresh ConcurrentHashMap-backed set of upload listeners that several threads can modify
 * without locking.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object UploadListenerSetFactory {
    fun newUploadListenerSet(): MutableSet<AudioRecordUploadListener> {
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
