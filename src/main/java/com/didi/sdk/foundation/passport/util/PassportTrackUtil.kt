package com.didi.sdk.foundation.passport.util

import com.didi.sdk.business.api.EventTracker
import kotlin.jvm.JvmStatic

/**
 * Track logout events
 *
 */
class PassportTrackUtil {

    companion object {

        /**
         * Track logout event
         *
         * @param scene scene of logout
         * @param params extra params reported with the event
         */
        @JvmStatic
        fun trackLogoutEvent(scene: Int, params: String? = null) {
            // The params entry is always sent, as null when no extra params are given.
            EventTracker.getInstance().trackEventWithParams(
                "tech_kickoff_report",
                mapOf(
                    "scene" to scene,
                    "params" to params
                )
            )
        }

        @JvmStatic
        fun trackLogoutSucceedEvent() {
            // Reported only after logout succeeds, separate from the kickoff event above.
            EventTracker.getInstance().trackEvent("hh_driver_login_en")
        }
    }
}
