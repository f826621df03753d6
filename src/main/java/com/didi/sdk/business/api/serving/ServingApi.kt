package com.didi.sdk.business.api.serving

/** The order-serving facade; its travel router opens a travel's serving page, as the serving module sets it. */
class ServingApi private constructor() {
    /** Opens the serving page of a travel's order, with its use-car code. */
    fun interface TravelRouter {
        fun openTravel(travelId: String, useCarCode: String)
    }

    /**
     * Until the serving module sets a router, openTravel does nothing.
     */
    private var travelRouter: TravelRouter = TravelRouter { _, _ -> }

    fun getTravelRouter(): TravelRouter = travelRouter

    /**
     * Replaces the previous router; only the last one set is used.
     */
    fun setTravelRouter(router: TravelRouter) {
        travelRouter = router
    }

    companion object {
        private val instance = ServingApi()

        @JvmStatic
        fun getInstance(): ServingApi = instance
    }
}
