/*
 * Supplies a new concurrent set for travel-serving-state listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object TravelStateListenerSetFactory {
    fun newTravelStateListenerSet(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Sets from separate calls share nothing, since each wraps its own map.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
