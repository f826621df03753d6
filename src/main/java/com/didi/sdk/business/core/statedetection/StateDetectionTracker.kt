package com.didi.sdk.business.core.statedetection

import com.didi.sdk.business.api.EventTracker

/** Events of the hot-map recommendation card. */
object StateDetectionTracker {
    @JvmStatic
    fun trackRecommendShow() {
        // Both events carry no params, only their fixed names.
        EventTracker.getInstance().trackEvent("hh_state_detect_recommend_card_sw", emptyMap<String, Any?>())
    }

    @JvmStatic
    fun trackRecommendCardClick() {
        EventTracker.getInstance().trackEvent("hh_state_detect_recommend_card_ck", emptyMap<String, Any?>())
    }
}
