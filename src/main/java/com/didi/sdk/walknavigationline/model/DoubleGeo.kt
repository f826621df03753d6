package com.didi.sdk.walknavigationline.model

/** A point in degrees. */
data class DoubleGeo(val lat: Double, val lng: Double)
