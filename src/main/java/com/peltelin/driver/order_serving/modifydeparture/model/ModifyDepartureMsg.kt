package com.peltelin.driver.order_serving.modifydeparture.model

import com.google.gson.annotations.SerializedName

/** A push telling that the passenger moved the departure of order [oid]. */
class ModifyDepartureMsg(
    @SerializedName("oid") val oid: String? = null,
    @SerializedName("from_name") val fromName: String? = null,
    @SerializedName("from_lat") val fromLat: Double = 0.0,
    @SerializedName("from_lng") val fromLng: Double = 0.0
)
