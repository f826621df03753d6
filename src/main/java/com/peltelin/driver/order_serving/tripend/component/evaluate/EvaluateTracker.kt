package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Tracks a tap on an evaluation option of the trip-end card. */
object EvaluateTracker {
    fun trackEvaluate(stateEvaluate: Int) {
        // EvaluateStatistics sends the same key under the dialog's event name.
        OmegaSDK.trackEvent("hh_trip_end_evaluate_ck", mapOf("state_evaluate" to stateEvaluate))
    }
}
