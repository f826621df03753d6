/*
 * Map helpers: a scheme prefix and coordinate system per map vendor, a padding sized to the
 * screen, and the straight-line distance between two points.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.util.SystemUtil;

public class MapUtils {

    public static String getMapPrefix(MapVendor mapVendor) {
        String scheme = "";
        // Vendors outside the four cases leave the prefix as an empty string.
        switch (mapVendor) {
            case DIDI:
                scheme = "dmap";
                break;
            case TENCENT:
                scheme = "tmap";
                break;
            case AMAP:
                scheme = "amap";
                break;
            case GOOGLE:
                scheme = "gmap";
                break;
        }
        return scheme;
    }

    public static String getCoordType(MapVendor mapVendor) {
        return mapVendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

    public static Padding getMapPadding(Context context) {
        if (context == null) {
            return new Padding(0, 0, 0, 200);
        }
        // The context is only null-checked; the padding is 22% of the screen height, truncated,
        // e.g. 2000 px gives 440, and a null context falls back to 200.
        int padding = (int) (SystemUtil.getScreenHeight() * 0.22);
        return new Padding(0, 0, 0, padding);
    }

    public static double getDistanceMeters(LatLng p1, LatLng p2) {
        float[] r = new float[1];
        // The result is the float written into r[0], widened to double, in metres as
        // Location.distanceBetween reports.
        Location.distanceBetween(p1.latitude, p1.longitude, p2.latitude, p2.longitude, r);
        return (double) r[0];
    }
}
