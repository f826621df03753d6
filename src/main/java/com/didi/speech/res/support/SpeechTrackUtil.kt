/*
 * Passes a tracking event id and its attribute map straight to OmegaSDK.
 */
package com.didi.speech.res.support

import com.didichuxing.omega.sdk.init.OmegaSDK

object SpeechTrackUtil {

    fun trackEvent(eventId: String?, mapTracks: Map<String, Any>) {
        OmegaSDK.trackEvent(eventId, mapTracks)
    }

}
