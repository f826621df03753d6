/*
 * Reports a walk-navigation tracking event through OmegaSDK with a status code and, when present,
 * an order id, and chooses the event name from the entrance scene.
 */
package com.didi.sdk.walknavigationline.twohundredeighteenbrycsi

import com.didichuxing.omega.sdk.init.OmegaSDK

object WalkNavigationOmegaUtil {
    const val STATUS_OVER_DISTANCE_LIMIT = 1


    const val STATUS_LOCATION_FAILED = 2


    const val STATUS_NO_RESULT = 3


    const val STATUS_RESULT_CURVE = 4


    const val STATUS_RESULT_STRAIGHT_LINE = 6


    const val STATUS_REQUEST_FAILED = 5


    fun trackWalkNavigationSW(orderId: String?, status: Int, entranceSence: String) {
        val params: MutableMap<String, Any> = HashMap()
        // A null or blank order id is left out of the params rather than sent empty.
        if (orderId != null && !orderId.isBlank()) {
            params.put("orderId", orderId)
        }
       params.put("status", status)
        // The event name depends on the entrance scene
        var eventName: String
        // "wait_pick" and any unknown scene fall through to the generic event name.
        when (entranceSence) {
            "on_trip" -> eventName = "map_dropoff_walk_navigation_sw"
            "order_end" -> eventName = "map_finish_walk_navigation_sw"
            else -> eventName = "map_walk_navigation_sw"
        }
        OmegaSDK.trackEvent(eventName, params)
    }
}
