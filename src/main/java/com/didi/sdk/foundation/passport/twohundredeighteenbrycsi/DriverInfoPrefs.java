/*
 * Process-wide store over the "driverInfo" preferences file. It defines the key names and serves
 * two values: a memoized car type and a driver role with a default. `clearPrefs` empties the file
 * and resets the memo together, so `getCarType` cannot return a value from before the clear.
 */
package com.didi.sdk.foundation.passport.twohundredeighteenbrycsi;

import android.content.Context;

public final class DriverInfoPrefs extends BasePrefs {

    private DriverInfoPrefs(Context c) {
        super(c);
    }

    public static DriverInfoPrefs getInstance(Context context) {
        // The whole lookup holds the class lock. The first caller's context builds the instance,
        // and contexts passed later are ignored.
        synchronized (DriverInfoPrefs.class) {
            if (instance == null) {
                synchronized (DriverInfoPrefs.class) {
                    if (instance == null) {
                        instance = new DriverInfoPrefs(context);
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Assigned once by `getInstance` and never reset.
     */
    private static DriverInfoPrefs instance;

    @Override
    protected String getPrefsName() {
        return "driverInfo";
    }

    public static final int MODE_NONE = 0;
    /**
     * Null means the value has not been read yet. After a read, a missing key is cached as "" and
     * not looked up again.
     */
    private String carTypeCache = null;

    public static final String KEY_NEAREST_ACCOUNT = "nearest_account";
    public static final String KEY_SERIAL_ID = "driver_serialid";
    public static final String KEY_BUSINESS_ID = "driver_business_id";
    public static final String KEY_COOP_MODE = "coop_mode";
    public static final String KEY_CITY_ID = "driver_city_id";
    public static final String KEY_CITY_NAME = "driver_city_name";
    public static final String KEY_BALANCE = "driver_balance";
    public static final String KEY_NAME = "driver_name";
    public static final String KEY_CAR_TYPE = "car_type";
    public static final String KEY_PHOTO_URL = "driver_photo_url";
    public static final String KEY_QRCODE_URL = "qrcode_url";
    public static final String KEY_COMPANY = "company";
    public static final String KEY_LICENSE = "license";
    /**
     * 司机身份字段
     */
    public static final String KEY_DRIVER_ROLE = "driver_role";
    public static final String KEY_CURRENT_CITY_NAME = "driver_current_city_name";
    public static final String KEY_DOUBLE_IDENTITY = "driver_double_identity";

    /**
     * Value returned by `getDriverRole` when the role key is absent.
     */
    public static final int DEFAULT_ROLE = 2;

    public String getCarType() {
        // The car type is read from storage once and then kept until clearPrefs is called, so
        // later changes to the stored value are not seen through this getter.
        if (carTypeCache == null) {
            // A missing key yields "", which is non-null, so the store is read only once.
            carTypeCache = getString(KEY_CAR_TYPE, "");
        }
        return carTypeCache;
    }

    public int getDriverRole() {
        // With no stored role, this returns 2.
        return getInt(KEY_DRIVER_ROLE, DEFAULT_ROLE);
    }

    public void clearPrefs() {
        clear();
        // Resetting the memo makes the next `getCarType` read the now-cleared file and return "".
        carTypeCache = null;
    }
}
