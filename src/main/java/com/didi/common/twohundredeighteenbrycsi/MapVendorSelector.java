/*
 * Chooses the map vendor for the running app. selectVendor compares the package name obtained from
 * the application context with fixed package strings. A match either forces a vendor, or looks up
 * a toggle object by name and lets its twohundredeighteenbrycsi() result decide. The other public
 * methods read single toggles: the map type toggle, the navi feature parameter and, for the
 * passenger package only, the Google tile toggle. No fields change; each call does its own
 * lookups.
 */
package com.didi.common.twohundredeighteenbrycsi;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.twohundredeighteengacvvv_2;
import com.didichuxing.apollo.sdk.twohundredeighteenojnpefw;
import com.didichuxing.security.safecollector.twohundredeighteengegbu;

public class MapVendorSelector {
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String TENCENT_KEY = "tencent";
    private static final String DIDIGLOBAL_KEY = "didiglobal";
    private static final String DIDI_KEY = "didi";
    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String MAP_TYPE_KEY = "map_type";

    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";


    private static final String SOFA_DRIVER_MAP_KEY = "sofa_driver_didi_map";

    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";

    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";

    /**
     * Always reports true without any check.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * Maps the requested vendor through the package name of the app; wherever the requested vendor
     * would be returned as is, a null request becomes DIDI instead.
     */
    public static MapVendor selectVendor(MapVendor vendor, Context context) {
        // Stays empty when the context or its application context is null, so no package branch
        // matches and the final fallback applies.
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = twohundredeighteengegbu.twohundredeighteensrqzq(context.getApplicationContext());
        }
        // Passenger app: GOOGLE is kept, and every other request, null included, becomes DIDI.
        if (packageName.equals(PSNGER_PACKAGE)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }

        } else if (packageName.equals(GSUI_PACKAGE)) {
            // The result here depends only on the toggle read in gsuiSelectVendor, not on the
            // requested vendor.
            return gsuiSelectVendor(MapVendor.DIDI);
        } else if (PROVIDER_PACKAGE.equals(packageName)) {
            // Provider app: the sofa toggle decides, falling back to the request.
            return providerSelectVendor(vendor);
        } else if (APP99_PAX_PACKAGE.equals(packageName)) {
            // Both of these package names force GOOGLE whatever was requested.
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(packageName)) {
            return MapVendor.GOOGLE;
        } else {
            // Exact matches: the TW, JP and AU builds, the global driver and the global demo force
            // GOOGLE, while the HK builds, the base demo and sharetrack force DIDI.
            if (GSUI_TW_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (DEMO_PACKAGE.equals(packageName)) {
                return MapVendor.DIDI;
            } else if (GSUI_JP_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (GSUI_HK_PACKAGE.equals(packageName)) {
                return MapVendor.DIDI;
            } else if (DEMO_PACKAGE.equals(packageName)) {
                return MapVendor.DIDI;
            } else if (DEMO_TW_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (DEMO_JP_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (DEMO_HK_PACKAGE.equals(packageName)) {
                return MapVendor.DIDI;
            } else if (DIDIGLOBAL_DRIVER_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (DEMO_GLOBAL_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (DRIVER_AU_PACKAGE.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (packageName.indexOf(DIDIGLOBAL_KEY) > 0) {
                return MapVendor.GOOGLE;
            } else if (SHARETRACK_PACKAGE.equals(packageName)) {
                return MapVendor.DIDI;
            }
        }

        // Fallback for unmatched or empty package names.
        return vendor == null ? MapVendor.DIDI : vendor;
    }

    /**
     * Returns the boolean of the toggle object looked up under MAP_TYPE_TOGGLE; selectVendor does
     * not consult it.
     */
    public static boolean isMapTypeToggleEnabled() {
        twohundredeighteenojnpefw toggle = twohundredeighteengacvvv_2.twohundredeighteengacvvv(MAP_TYPE_TOGGLE);
        return toggle.twohundredeighteenbrycsi();
    }

    private static MapVendor gsuiSelectVendor(MapVendor vendor) {
        twohundredeighteenojnpefw toggle = twohundredeighteengacvvv_2.twohundredeighteengacvvv(NEW_MAP_TYPE_TOGGLE);
        // A true result gives TENCENT and a false one gives DIDI.
        if (toggle.twohundredeighteenbrycsi()) {
            return MapVendor.TENCENT;
        } else {
            return MapVendor.DIDI;
        }
    }

    /**
     * Returns the NAVI_FEATURE parameter while the navi feature toggle is on, else an empty string.
     */
    public static String getNaviFeature() {
        twohundredeighteenojnpefw toggle = twohundredeighteengacvvv_2.twohundredeighteengacvvv(HWI_NAVI_FEATURE_TOGGLE);
        if (toggle.twohundredeighteenbrycsi()) {
            // The value under NAVI_FEATURE_KEY is read with an empty-string default and cast to
            // String, so a stored value of another type would throw ClassCastException.
            return (String) toggle.twohundredeighteenefbwtrode().twohundredeighteengacvvv(NAVI_FEATURE_KEY, "");
        } else {
            return "";
        }
    }

    /**
     * Only the passenger package can return true, and only when its toggle reports true; a null
     * context returns false before any lookup.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String packageName = "";
        // After the early return the context is non-null, so only a null application context
        // leaves packageName empty here, giving false.
        if (context != null && context.getApplicationContext() != null) {
            packageName = twohundredeighteengegbu.twohundredeighteensrqzq(context.getApplicationContext());
        }
        if (packageName.equals(PSNGER_PACKAGE)) {
            // This lookup passes true as a second argument, unlike the other toggle lookups in
            // this class.
            twohundredeighteenojnpefw toggle = twohundredeighteengacvvv_2.twohundredeighteengacvvv(HAWAII_GOOGLE_TILE_TOGGLE, true);
            return toggle.twohundredeighteenbrycsi();
        }
        return false;
    }

    // Falls back to the requested vendor when the sofa toggle is off
    private static MapVendor providerSelectVendor(MapVendor vendor) {
        twohundredeighteenojnpefw toggle = twohundredeighteengacvvv_2.twohundredeighteengacvvv(SOFA_DRIVER_MAP_KEY);
        // Toggle on gives DIDI whatever vendor was requested.
        if (toggle.twohundredeighteenbrycsi()) {
            return MapVendor.DIDI;
        }
        // Toggle off: the requested vendor, or DIDI when the request is null.
        return vendor == null ? MapVendor.DIDI : vendor;
    }

}
