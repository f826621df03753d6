/*
 * Computes the great-circle distance in meters between two points with the haversine formula, for
 * either DoubleGeo or common LatLng inputs; both overloads return 0.0 when either point is null.
 */
package com.didi.sdk.walknavigationline.twohundredeighteenbrycsi

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo

object DistanceUtil {
    // Haversine distance in meters; coordinates are narrowed to float first
    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        if (point1 != null && point2 != null) {
            // Each coordinate is rounded to float before use, so results can differ slightly from
            // the LatLng overload for the same points.
            val dLat = rad(point2.lat.toFloat().toDouble() - point1.lat.toFloat())
            val dLng = rad(point2.lng.toFloat().toDouble() - point1.lng.toFloat())
            val lat1 = rad(point1.lat.toFloat().toDouble())
            val lat2 = rad(point2.lat.toFloat().toDouble())
            val sinHalfLat = Math.sin(dLat / 2.0)
            val a = sinHalfLat * sinHalfLat + Math.sin(dLng / 2.0) * Math.sin(dLng / 2.0) * Math.cos(lat1) * Math.cos(lat2)
            // This is the atan2 form of the haversine central angle, scaled by an Earth radius of
            // 6371 km in meters; for example, points one degree of latitude apart give about
            // 111195 m.
            return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 6371.0 * 1000.0
        } else {
            return 0.0
        }
    }

    // Haversine distance in meters
    fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        if (point1 != null && point2 != null) {
            val dLat = rad(point2.latitude - point1.latitude)
            val dLng = rad(point2.longitude - point1.longitude)
            val lat1 = rad(point1.latitude)
            val lat2 = rad(point2.latitude)
            val sinHalfLat = Math.sin(dLat / 2.0)
            val a = sinHalfLat * sinHalfLat + Math.sin(dLng / 2.0) * Math.sin(dLng / 2.0) * Math.cos(lat1) * Math.cos(lat2)
            return 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 6371.0 * 1000.0
        } else {
            return 0.0
        }
    }

    /**
     * Converts degrees to radians; for example, 180 becomes PI.
     */
    private fun rad(d: Double): Double {
        return Math.PI * d / 180.0
    }
}
