package com.peltelin.driver.order_serving

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Tracking of the order-serving pages. */
object TrackingHelper {
    fun trackEvent(eventId: String) {
        // Events carry no attributes.
        OmegaSDK.trackEvent(eventId, emptyMap<String, Any>())
    }
}
