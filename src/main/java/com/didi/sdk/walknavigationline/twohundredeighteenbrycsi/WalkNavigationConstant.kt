/*
 * Groups walk-navigation constants: the request host and path, two distance bounds, and the
 * entrance scene names.
 */
package com.didi.sdk.walknavigationline.twohundredeighteenbrycsi

class WalkNavigationConstant {

    companion object {

        const val HOST = "https://api.map.example/"

        const val REQUEST_WALK_LINE = "navi/v1/order/walking/"

        const val DISTANCE_MAX = 400

        /**
         * These scene strings match the literals WalkNavigationOmegaUtil checks when it picks an
         * event name.
         */
        const val ON_TRIP_ENTRANCE = "on_trip"

        const val WAIT_PICK_ENTRANCE = "wait_pick"

        const val ORDER_END_ENTRANCE = "order_end"


        const val DISTANCE_MIN = 20

    }


}
