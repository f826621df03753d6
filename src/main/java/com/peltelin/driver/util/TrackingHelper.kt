package com.peltelin.driver.util

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Tracking of the serial-order (next passenger) card. */
object TrackingHelper {
    /**
     * Both events carry only their name, with no parameters.
     */
    fun trackSerialOrderViewShow() = OmegaSDK.trackEvent("hh_serial_order_view_sw", emptyMap<String, Any>())

    fun trackSubTravelDetailClick() = OmegaSDK.trackEvent("hh_serial_order_detail_ck", emptyMap<String, Any>())
}
