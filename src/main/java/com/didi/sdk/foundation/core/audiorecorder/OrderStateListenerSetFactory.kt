/*
 * Builds a concurrent set for order-state listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object OrderStateListenerSetFactory {
    fun newOrderStateListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        // The set lives on a ConcurrentHashMap, so duplicates collapse by equals and null entries
        // throw NullPointerException.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
