/*
 * Converts outer-map LatLng points, singly or as a list, into common-map LatLng values by copying
 * latitude and longitude.
 */
package com.didi.sdk.walknavigationline.twohundredeighteenbrycsi

import com.didi.common.map.model.LatLng

class CommonUtil {
    companion object {
        fun convertToCommonLatLng(latLng: com.didi.map.outer.model.LatLng): LatLng {
            return LatLng(latLng.latitude, latLng.longitude)
        }

        fun convertToCommonLatLngs(latLngs: List<com.didi.map.outer.model.LatLng>): List<LatLng> {
            // The output keeps the input order and size, and an empty input yields an empty list.
            val list: MutableList<LatLng> = ArrayList()
            for (latLng in latLngs) {
                list.add(convertToCommonLatLng(latLng))
            }
            return list
        }
    }
}
