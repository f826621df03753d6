package com.sdk.address.address

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Analytics of the address list's "add new address" row. */
object AddressTrack {
    fun trackClick(userId: String?, searchId: String?, locationType: Int, entranceType: Int) =
        track("map_poi_add_new_address_ck", userId, searchId, locationType, entranceType)

    fun trackExposure(userId: String?, searchId: String?, locationType: Int, entranceType: Int) =
        track("map_poi_add_new_address_sw", userId, searchId, locationType, entranceType)

    private fun track(event: String, userId: String?, searchId: String?, locationType: Int, entranceType: Int) {
        val params: MutableMap<String, Any?> = HashMap()
        // Null ids are sent as empty strings, so all four keys are always present.
        params["userid"] = userId ?: ""
        params["searchid"] = searchId ?: ""
        params["location_type"] = locationType
        params["entrance_type"] = entranceType
        OmegaSDK.trackEvent(event, params)
    }
}
