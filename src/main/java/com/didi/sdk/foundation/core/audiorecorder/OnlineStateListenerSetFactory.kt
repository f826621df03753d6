/*
 * Returns a new concurrent set for online-state listeners, so registration and removal can happen
 * from several threads without external locking.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object OnlineStateListenerSetFactory {
    fun newOnlineStateListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
