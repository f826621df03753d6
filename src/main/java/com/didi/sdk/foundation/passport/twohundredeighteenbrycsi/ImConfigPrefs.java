/*
 * Process-wide store over the "imconfig" preferences file, with the phone and driver id cached in
 * static volatile fields shared by all callers. `getPhone` reads "driver_phone" lazily. `getUid`
 * asks the login store directly. `getDriverId` reads "new_driver_id" only while `cachedUid` is
 * zero, and `getCachedUid` parses that string into the long cache.
 */
package com.didi.sdk.foundation.passport.twohundredeighteenbrycsi;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.BusinessLog;
import com.didi.sdk.tools.utils.StringUtil;
import com.didi.unifylogin.api.LoginFacade;

public final class ImConfigPrefs extends BasePrefs {

    private ImConfigPrefs(Context c) {
        super(c);
    }

    /**
     * Same locking as in `DriverInfoPrefs`: only the first caller's context is used.
     */
    public static ImConfigPrefs getInstance(Context context) {
        synchronized (ImConfigPrefs.class) {
            if (instance == null) {
                synchronized (ImConfigPrefs.class) {
                    if (instance == null) {
                        instance = new ImConfigPrefs(context);
                    }
                }
            }
            return instance;
        }
    }

    private static ImConfigPrefs instance;

    @Override
    protected String getPrefsName() {
        return "imconfig";
    }

    public static final String KEY_MIN_SYS = "min_sys";

    public static final String KEY_GUIDE_VERSION = "guide_version";
    public static final String KEY_BOTTOM_BAR_FIRST_POP_TIPS = "bottom_bar_first_pop_tips";

    public static final String KEY_CANCEL_MAP = "cancel_map";
    public static final String KEY_HAVE_NEW_VERSION = "have_new_version";

    /**
     * Static, so the cached phone outlives `clear()` on the preferences file.
     */
    private static volatile String cachedPhone;

    private static volatile String cachedNote;

    private static volatile String cachedToken;

    private static volatile long cachedUid;

    public String getPhone() {
        // Only a non-empty phone is cached, so a missing value is re-read on every call. Once set,
        // it is never refreshed.
        if (StringUtil.isEmpty(cachedPhone)) {
            synchronized (ImConfigPrefs.class) {
                if (StringUtil.isEmpty(cachedPhone)) {
                    cachedPhone = getString("driver_phone", null);
                }
            }
        }
        return cachedPhone;
    }

    public String getUid() {
        return LoginFacade.getStore().getUid();
    }

    public long getCachedUid() {

        try {
            // For example, a stored "12345" becomes 12345, and later calls skip parsing. A value
            // such as "abc" throws, is logged, leaves zero, and is retried on the next call.
            if (cachedUid == 0) {
                cachedUid = Long.parseLong(getDriverId());
            }
        } catch (Exception e) {
            BusinessLog.getInstance().log("uid parse long has exception, current uid is: " + getDriverId() + "NumberFormatException, rturn 0");
        }
        //要把初始化问题暴露一下
        if (cachedUid == 0) {
            BusinessLog.getInstance().log("IMLog   getdddrrrrt()  IMDLong=" + cachedUid);
        }
        return cachedUid;
    }

    public String getDriverId() {

            // When `cachedUid` is non-zero, its decimal string is returned without touching
            // preferences; for example, 12345 gives "12345".
            String driverId=String.valueOf(cachedUid);
            synchronized (ImConfigPrefs.class) {
            if (cachedUid == 0) {

                    // A missing key gives "0", which parses to zero and keeps `cachedUid` unset.
                    driverId = getString("new_driver_id", "0");
                    //要把初始化问题暴露一下
                    if (TextUtils.isEmpty(driverId)) {
                        BusinessLog.getInstance().log("IMLog getdddid() IMDddc=" + driverId);
                    }

            }
            return driverId;
        }
    }


}
