/*
 * Process-wide wrapper around one private SharedPreferences file that holds the JVMTI coverage
 * settings named by the key constants. The first getInstance call builds the singleton from its
 * context; later calls reuse it and ignore the context they pass. One editor is shared by all
 * writers, and every put or clear commits at once, so each write is saved before the method
 * returns.
 */
package com.didi.tools.jvmti.twohundredeighteensrqzq;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public class JvmtiPreferences {
    private static volatile JvmtiPreferences sInstance;

    private Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public static final String KEY_SP_CONFIG = "jvmti_sp_config";
    public static final String ENABLE_JVMTI = "enable_jvmti";
    public static final String KEY_ENABLE_FUNCTIONS = "enable_functions";
    public static final String KEY_COVERAGE_INTERVAL = "coverage_interval";
    public static final String KEY_BUILD_VERSION = "build_version";
    public static final String KEY_DISABLE_PHONE_MODEL = "disable_phone_model";

    private JvmtiPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(KEY_SP_CONFIG, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static JvmtiPreferences getInstance(Context context) {
        if (sInstance == null) {
            synchronized (JvmtiPreferences.class) {
                // The second null check under the lock stops two threads that both saw null from
                // each creating an instance; the volatile field makes the finished object visible
                // to other threads.
                if (sInstance == null) {
                    sInstance = new JvmtiPreferences(context);
                }
            }
        }
        return sInstance;
    }

    public void putString(String key, String value) {
        // Null or empty values remove the key instead of storing it, so a later getString returns
        // the caller's default.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    public void clear() {
        editor.clear();
        commit();
    }

    /**
     * commit writes to storage on the calling thread before returning, unlike apply, which writes
     * in the background.
     */
    private void commit() {
        editor.commit();
    }

    public boolean contains(String field) {
        return preferences.contains(field);
    }

    public String getString(String field, String defaultValue) {
        return preferences.getString(field, defaultValue);
    }

    public boolean getBoolean(String field, boolean defaultValue) {
        return preferences.getBoolean(field, defaultValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return preferences.getStringSet(key, defaultValue);
    }

    public void putStringSet(String key, Set<String> stringSet) {
        editor.putStringSet(key, stringSet);
        commit();
    }
}
