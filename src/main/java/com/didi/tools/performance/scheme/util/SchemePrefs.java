/*
 * Process-wide wrapper around the private "performance_scheme" SharedPreferences file that holds
 * the upload job id, enable flag and app and build versions. getInstance builds the single
 * instance from the first Context passed and ignores later ones; each put or clear writes through
 * one shared Editor and commits synchronously before returning.
 */
package com.didi.tools.performance.scheme.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SchemePrefs {
    private static volatile SchemePrefs instance;

    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor edt;

    private SchemePrefs(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.edt = prefs.edit();
    }

    /**
     * Double-checked locking; instance is volatile, so a thread that sees it non-null also sees
     * the fully built object.
     */
    public static SchemePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SchemePrefs.class) {
                if (instance == null) {
                    instance = new SchemePrefs(context);
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        // Null or empty values remove the key instead of storing "", so getString then returns the
        // caller's default.
        if (!TextUtils.isEmpty(value)) {
            edt.putString(key, value);
        } else {
            edt.remove(key);
        }
        commit();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }


    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        edt.putBoolean(key, value);
        commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        edt.putInt(key, value);
        commit();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        edt.putLong(key, value);
        commit();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void clear() {
        edt.clear();
        commit();
    }

    /**
     * commit writes to disk on the calling thread; its boolean result is dropped.
     */
    private void commit() {
        edt.commit();
    }

    //SP文件名
    public static final String prefsName = "performance_scheme";

    /**
     * Key names shared with SchemeHandler and SchemeUploader; job_id is also the field name in the
     * upload JSON.
     */
    public static final String jobId = "job_id";

    public static final String enableUploadFlag = "enable_upload_flag";

    public static final String appVersionKey = "app_version";

    public static final String buildVersion = "build_version";
}
