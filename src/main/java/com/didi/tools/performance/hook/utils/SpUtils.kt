/*
 * Wraps one private SharedPreferences file in a lazily built singleton. init must run first: it
 * opens the file and caches one editor that every write reuses, applying each change at once.
 * Before init, writes are dropped and getters return the caller's default.
 */
package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import kotlin.LazyThreadSafetyMode

class SpUtils private constructor() {

    private val sharedPreferenceName = "performance_tihook"

    private var pref: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    fun init(context: Context) {
        pref = context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
        editor = pref?.edit()
    }

    /**
     * A null or empty value removes the key instead of storing an empty string, so getString then
     * yields defValue.
     */
    fun putString(key: String?, value: String?) {
        if (!TextUtils.isEmpty(value)) {
            editor?.putString(key, value)?.apply()
        } else {
            editor?.remove(key)?.apply()
        }
    }

    /**
     * Hands out the shared editor; edits made through it take effect only once the caller applies
     * or commits them.
     */
    fun getEditor(): SharedPreferences.Editor? {
        return editor
    }

    fun putBoolean(key: String?, value: Boolean) {
        editor?.putBoolean(key, value)?.apply()
    }

    fun clear() {
        editor?.clear()?.apply()
    }

    /**
     * Unlike the other reads, this one asserts that init has run and throws if pref is still null.
     */
    fun containsKey(key: String?): Boolean {
        return pref!!.contains(key)
    }

    fun getString(key: String?, defValue: String?): String? {
        return pref?.getString(key, defValue) ?: defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return pref?.getBoolean(key, defValue) ?: defValue
    }

    fun putInt(key: String?, value: Int) {
        editor?.putInt(key, value)?.apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return pref?.getInt(key, defValue) ?: defValue
    }

    fun putLong(key: String?, value: Long) {
        editor?.putLong(key, value)?.apply()
    }

    fun getLong(key: String?, defValue: Long): Long {
        return pref?.getLong(key, defValue) ?: defValue
    }


    companion object {

        const val IS_INIT_SUCCESS = "is_init_success"
        const val IS_INIT_REPORTED = "is_init_reported"
        const val IS_START_SUCCESS = "is_start_success"

        const val IS_REPORTED = "is_reported"

        const val IO_THREAD_ENABLE = "io_thread_enable"

        const val IS_CHECK_START_ERROR = "is_check_start_error"
        const val IS_ALLOW_CHECK = "is_allow_check"

        /**
         * Synchronized lazy initialisation, so concurrent first access still builds only one
         * instance.
         */
        val instance: SpUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SpUtils() }
    }
}
