/*
 * Gives subclasses typed reads of one private `SharedPreferences` file, plus a `clear`. Each
 * subclass names the file through `getPrefsName`. That name is fetched in the base constructor,
 * before any subclass field initializers run, so it must not depend on subclass instance fields.
 */
package com.didi.sdk.foundation.passport.twohundredeighteenbrycsi;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BasePrefs {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    protected abstract String getPrefsName();

    private SharedPreferences prefs;

    private SharedPreferences.Editor editor;

    public BasePrefs(Context c) {

        // This call runs during super construction; subclass fields are still unset at this point.
        String name = getPrefsName();

        if (StringUtil.isEmpty(name)) {
            // For example, a subclass returning "" gets a file named after its simple class name,
            // such as "DriverInfoPrefs".
            name = getClass().getSimpleName();
        }
        prefs = c.getSharedPreferences(name, Context.MODE_PRIVATE);
        // One editor is created per instance and reused by `clear`.
        editor = prefs.edit();
    }

    public boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public String getString(String key, String defalutValue) {
        return prefs.getString(key, defalutValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }


    public void clear() {
        // `apply` empties the in-memory values at once and writes to disk asynchronously.
        editor.clear().apply();
    }

}
