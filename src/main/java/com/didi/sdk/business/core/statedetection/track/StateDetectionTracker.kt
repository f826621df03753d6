package com.didi.sdk.business.core.statedetection.track

import com.didi.sdk.business.api.EventTracker

/** Events of the selectable-orders card. */
object StateDetectionTracker {
    @JvmStatic
    fun trackCyborgCardShow() {
        // Carries no parameters; only the event name tells show from click.
        EventTracker.getInstance().trackEvent("hh_state_detect_cyborg_card_sw", emptyMap<String, Any?>())
    }

    @JvmStatic
    fun trackCyborgCardClick() {
        EventTracker.getInstance().trackEvent("hh_state_detect_cyborg_card_ck", emptyMap<String, Any?>())
    }
}
