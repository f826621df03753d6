package com.didi.sdk.tools.widgets.graystyle.twohundredeighteenbrycsi

import android.content.Context

/** Keeps the grey flag in SharedPreferences, so it lasts between launches. */
class SpGreyStyleFlagStorage(context: Context) : GreyStyleFlagStorage {
    /**
     * Application context, so holding the prefs can't keep an Activity alive.
     */
    private val prefs = context.applicationContext.getSharedPreferences("grey_style", Context.MODE_PRIVATE)

    override fun getGreyFlag(): Boolean = prefs.getBoolean(KEY_GREY_FLAG, false)

    override fun saveGreyFlag(flag: Boolean) {
        // apply() writes to disk in the background; a read right after already sees the new value.
        prefs.edit().putBoolean(KEY_GREY_FLAG, flag).apply()
    }

    private companion object {
        const val KEY_GREY_FLAG = "grey_flag"
    }
}
