/*
 * Creates an empty concurrent set for login-state-changed listeners, each call wrapping its own
 * new ConcurrentHashMap.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object LoginStateListenerSetFactory {
    fun newLoginStateListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        // Adding an equal listener twice leaves one entry.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
