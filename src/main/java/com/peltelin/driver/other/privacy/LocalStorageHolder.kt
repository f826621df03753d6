package com.peltelin.driver.other.privacy

import android.content.Context
import com.peltelin.driver.app.DriverApp

/**
 * The driver's answer to the privacy agreement. Partial agreement is given on the privacy dialog
 * before login; the full agreement is recorded at the first login.
 */
class LocalStorageHolder private constructor(context: Context) {

    private val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun isAgreed(): Boolean = sp.getBoolean(KEY_AGREED, false)

    fun isPartiallyAgreed(): Boolean = sp.getBoolean(KEY_PARTIALLY_AGREED, false)

    fun setAgreed(agreed: Boolean) {
        // commit() writes synchronously, so the value is on disk when the call returns.
        sp.edit().putBoolean(KEY_AGREED, agreed).commit()
    }

    fun setPartiallyAgreed(agreed: Boolean) {
        sp.edit().putBoolean(KEY_PARTIALLY_AGREED, agreed).commit()
    }

    companion object {
        private const val SP_NAME = "privacy_agreement"
        private const val KEY_AGREED = "agreed"
        private const val KEY_PARTIALLY_AGREED = "partially_agreed"

        @JvmStatic
        val instance: LocalStorageHolder by lazy { LocalStorageHolder(DriverApp.getInstance()) }
    }
}
