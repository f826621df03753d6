/*
 * Gathers timing, location and status values from the map start-up flow into one shared map and
 * sends them once as the "map_element_show_time" tracking event. Callers reach a single lazily
 * built instance, and each record method writes its keys only while the guard key is still absent,
 * so the first value wins. The report method fills absent time keys with -1 and then tracks the
 * event if it has not been sent yet. Every recordAnnotationUpdate call triggers report. The reset
 * method clears the map and the sent flag, so a new round can be recorded and reported.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class MapElementShowTracker {
    /**
     * Created on first getInstance call and never replaced afterwards.
     */
    private static MapElementShowTracker instance;
    /**
     * Shared by every record method and by report. Each key is normally written once per round
     * until reset clears it.
     */
    private Map<String, Object> values = new HashMap<String, Object>();

    public static final String ANNOTATION_UPDATE_TIME = "annotation_update_time";
    public static final String LOC_FIRST_CALLBACK_TIME = "loc_first_callback_time";
    public static final String MAINACTIVITY_ONSTART_TIME = "mainactivity_onstart_time";
    public static final String PIN_RESPONSE_TIME = "pin_response_time";
    public static final String PIN_RESPONSE_LAT = "pin_response_lat";
    public static final String APP_LAUNCH_TIME = "app_launch_time";
    public static final String PIN_RESPONSE_STATE = "pin_response_state";
    public static final String MAPVIEW_ADJUST_COUNT = "mapview_adjust_count";
    public static final String PIN_REQUEST_LNG = "pin_request_lng";
    public static final String LOC_FIRST_ERR_TIME = "loc_first_err_time";
    public static final String PIN_REQUEST_TIME = "pin_request_time";
    public static final String PIN_RESULT_LNG1 = "pin_result_lng1";
    public static final String MAPFRAGMENT_CREATE_TIME = "mapfragment_create_time";
    public static final String ANNOTATION_UPDATE_LNG = "annotation_update_lng";
    public static final String PIN_RESULT_LAT2 = "pin_result_lat2";
    public static final String LOC_FIRST_SHOW_LNG = "loc_first_show_lng";
    public static final String PIN_RESULT_LNG2 = "pin_result_lng2";
    public static final String LOC_FIRST_SHOW_LAT = "loc_first_show_lat";
    public static final String PIN_REQUEST_LAT = "pin_request_lat";
    public static final String INTERNAL_MAP_INITIALIZED_TIME = "internal_map_initialized_time";
    public static final String MAP_SHOW_TIME = "map_show_time";
    public static final String BUBBLE_ETA_SHOW_TIME = "bubble_eta_show_time";
    public static final String PIN_RESPONSE_LNG = "pin_response_lng";
    public static final String LOCATIONPOI_RESPONSE_CODE = "locationpoi_response_code";
    public static final String PIN_RESULT_LNG3 = "pin_result_lng3";
    public static final String APP_LAUNCH_TYPE = "app_launch_type";
    public static final String ANNOTATION_UPDATE_LAT = "annotation_update_lat";
    public static final String LOCATIONPOI_REQUEST_TIME = "locationpoi_request_time";
    public static final String MAP_INITIALIZE_TIME = "map_initialize_time";
    public static final String BUBBLE_SHOW_TIME = "bubble_show_time";
    public static final String MAINACTIVITY_CREATE_TIME = "mainactivity_create_time";
    public static final String MAPVIEW_ADJUST_END_TIME = "mapview_adjust_end_time";
    public static final String SPLASH_START_TIME = "splash_start_time";
    public static final String PRODUCT_ID = "productid";
    public static final String MAP_VENDOR = "map_vendor";
    public static final String MAP_CREATE_TIME = "map_create_time";
    public static final String LOC_FIRST_ERR_CODE = "loc_first_err_code";
    public static final String PIN_RESULT_LAT3 = "pin_result_lat3";
    public static final String PIN_RESULT_LAT1 = "pin_result_lat1";
    public static final String LOC_FIRST_SHOW_TIME = "loc_first_show_time";
    public static final String ADD_PRODUCTID_TIME = "add_productid_time";
    public static final String LAUNCH_TYPE_COLD = "cold";
    public static final String LOCATIONPOI_RESPONSE_TIME = "locationpoi_response_time";
    public static final String BUBBLE_ETA_SHOW_CONTENT = "bubble_eta_show_content";
    public static final String LOC_START_TIME = "loc_start_time";
    public static final String LAUNCH_TYPE_HOT = "hot";

    /**
     * Set after the event is tracked, so later report calls only fill defaults; only reset sets it
     * back to false.
     */
    private boolean reported = false;

    private MapElementShowTracker() {

    }

    /**
     * Synchronized on the class, so concurrent first calls still build only one instance.
     */
    public synchronized static MapElementShowTracker getInstance() {

        if (instance == null) {
            instance = new MapElementShowTracker();
        }

        return instance;
    }

    /**
     * Logs every call, but stores the current time only for a key not yet present. Calling it
     * twice with "map_show_time" at 1000 and then 1500 keeps 1000.
     */
    public synchronized void recordTime(String key) {
        long time = System.currentTimeMillis();
        MapLog.logInfo("Track", "%s=%s", key, time);
        if (!values.containsKey(key)) {
            values.put(key, time);
        }
    }

    /**
     * The map field is initialized at construction and never set to null in the code shown, so
     * this returns without effect.
     */
    public synchronized void checkState() {

        if (values == null) {
            return;
        }

    }

    /**
     * Guarded by the launch type key, so the first launch type and its time stick until reset,
     * whether it is "cold" or "hot".
     */
    public synchronized void recordAppLaunch(String launch_type) {
        if (values.get(APP_LAUNCH_TYPE) == null) {
            values.put(APP_LAUNCH_TYPE, launch_type);
            values.put(APP_LAUNCH_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (values.get(MAP_CREATE_TIME) == null) {
            values.put(MAP_CREATE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (values.get(MAP_INITIALIZE_TIME) == null) {
            values.put(MAP_INITIALIZE_TIME, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (values.get(MAP_SHOW_TIME) == null) {
            values.put(MAP_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * The vendor is stored as an int, unlike the time entries, which hold longs.
     */
    public synchronized void recordMapVendor(int vendor) {
        if (values.get(MAP_VENDOR) == null) {
            values.put(MAP_VENDOR, vendor);
        }
    }

    /**
     * Uses the longitude key as the guard for all three entries, so the latitude and time are
     * written together with it or not at all.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (values.get(LOC_FIRST_SHOW_LNG) == null) {
            values.put(LOC_FIRST_SHOW_LNG, lng);
            values.put(LOC_FIRST_SHOW_LAT, lat);
            values.put(LOC_FIRST_SHOW_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Uses the time the caller passes in, not the clock. For example, (116.3, 39.9, 1000) stores
     * those three values, and any later call is ignored until reset.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (values.get(PIN_REQUEST_LNG) == null) {
            values.put(PIN_REQUEST_LNG, lng);
            values.put(PIN_REQUEST_LAT, lat);
            values.put(PIN_REQUEST_TIME, time);
        }
    }

    /**
     * The response code lands under the "pin_response_state" key, beside the caller-supplied time.
     */
    public synchronized void recordPinResponse(double lng, double lat, int code, long time) {
        if (values.get(PIN_RESPONSE_LNG) == null) {
            values.put(PIN_RESPONSE_LNG, lng);
            values.put(PIN_RESPONSE_LAT, lat);
            values.put(PIN_RESPONSE_STATE, code);
            values.put(PIN_RESPONSE_TIME, time);
        }
    }

    /**
     * The three pin result slots work alike: each is guarded by its latitude key and stores the
     * latitude and longitude pair once.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT1) == null) {
            values.put(PIN_RESULT_LAT1, lat);
            values.put(PIN_RESULT_LNG1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT2) == null) {
            values.put(PIN_RESULT_LAT2, lat);
            values.put(PIN_RESULT_LNG2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (values.get(PIN_RESULT_LAT3) == null) {
            values.put(PIN_RESULT_LAT3, lat);
            values.put(PIN_RESULT_LNG3, lng);
        }
    }

    /**
     * The coordinates are stored once, but report runs on every call. Only the first call that
     * finds the sent flag false actually tracks the event.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (values.get(ANNOTATION_UPDATE_LNG) == null) {
            values.put(ANNOTATION_UPDATE_LNG, lng);
            values.put(ANNOTATION_UPDATE_LAT, lat);
            values.put(ANNOTATION_UPDATE_TIME, time);
        }
        // Fills any time keys still absent. Record calls made after this for those keys are then
        // skipped, because the -1 placeholder already occupies the guard key.
        report();
    }

    /**
     * Stores the product id along with the clock time at which it was first added.
     */
    public synchronized void recordProductId(int pid) {
        if (values.get(PRODUCT_ID) == null) {
            values.put(PRODUCT_ID, pid);
            values.put(ADD_PRODUCTID_TIME, System.currentTimeMillis());
        }

    }

    /**
     * Keeps only the first location error code and when it happened.
     */
    public synchronized void recordLocFirstError(int code) {
        if (values.get(LOC_FIRST_ERR_CODE) == null) {
            values.put(LOC_FIRST_ERR_CODE, code);
            values.put(LOC_FIRST_ERR_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Keeps only the first location-POI response code and its arrival time.
     */
    public synchronized void recordLocationPoiResponse(int code) {
        if (values.get(LOCATIONPOI_RESPONSE_CODE) == null) {
            values.put(LOCATIONPOI_RESPONSE_CODE, code);
            values.put(LOCATIONPOI_RESPONSE_TIME, System.currentTimeMillis());
        }
    }

    /**
     * Lets the next round of record calls write fresh values and lets report send the event again.
     */
    public synchronized void reset() {
        values.clear();
        reported = false;
    }

    // Missing times are sent as -1; the event is tracked only once until reset.
    public synchronized void report() {
        // Each of these checks writes the int -1 for an absent time. A value recorded earlier,
        // including 0, is left as it is.
        if (values.get(MAP_CREATE_TIME) == null) {
            values.put(MAP_CREATE_TIME, -1);
        }

        if (values.get(MAP_INITIALIZE_TIME) == null) {
            values.put(MAP_INITIALIZE_TIME, -1);
        }

        if (values.get(LOC_FIRST_SHOW_TIME) == null) {
            values.put(LOC_FIRST_SHOW_TIME, -1);
        }

        if (values.get(MAP_SHOW_TIME) == null) {
            values.put(MAP_SHOW_TIME, -1);
        }

        if (values.get(PIN_REQUEST_TIME) == null) {
            values.put(PIN_REQUEST_TIME, -1);
        }

        if (values.get(PIN_RESPONSE_TIME) == null) {
            values.put(PIN_RESPONSE_TIME, -1);
        }

        if (values.get(ANNOTATION_UPDATE_TIME) == null) {
            values.put(ANNOTATION_UPDATE_TIME, -1);
        }

        if (values.get(ADD_PRODUCTID_TIME) == null) {
            values.put(ADD_PRODUCTID_TIME, -1);
        }

        if (values.get(LOC_FIRST_ERR_TIME) == null) {
            values.put(LOC_FIRST_ERR_TIME, -1);
        }

        // No record method shown writes this key, so it stays -1 unless something else has set it
        // through recordTime.
        if (values.get(INTERNAL_MAP_INITIALIZED_TIME) == null) {
            values.put(INTERNAL_MAP_INITIALIZED_TIME, -1);
        }

        // Runs after the defaults are filled, so the event always carries every one of the listed
        // time keys.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            // Copies the whole shared map into the event's attributes, adds the network type, and
            // tracks it.
            event.putAllAttrs(this.values);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }
}
