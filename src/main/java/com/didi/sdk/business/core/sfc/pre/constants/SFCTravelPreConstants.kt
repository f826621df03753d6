/*
 * Groups string key constants for pre-trip order and travel data.
 */
package com.didi.sdk.business.core.sfc.pre.constants

/**
 * sfc travel before constants
 */
class SFCTravelPreConstants {

    companion object {
        const val PARAMS_OID = "params_oid"

        const val PARAMS_TRAVEL_ID = "params_travel_id"
        /**
         * Its value uses a bundle_data prefix, unlike the other keys.
         */
        const val PARAMS_TRAVEL_BEFORE_DETAIL = "bundle_data_travel_before_detail"
        const val PARAMS_TOKEN = "params_token"
    }
}
