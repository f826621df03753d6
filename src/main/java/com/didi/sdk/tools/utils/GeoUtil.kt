package com.didi.sdk.tools.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Distances on the earth's surface. */
object GeoUtil {

    /**
     * Mean earth radius; a sphere is within about 0.5% of ellipsoid distances.
     */
    private const val EARTH_RADIUS_METERS = 6_371_000.0

    /** The great-circle distance in metres between two points (haversine). */
    @JvmStatic
    fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        // 1° of latitude along a meridian comes out at about 111,195 m.
        return 2 * EARTH_RADIUS_METERS * asin(sqrt(a))
    }
}
