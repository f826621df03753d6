package com.didi.onehybrid.util.preference

import android.content.Context
import com.didi.onehybrid.FusionEngine

/** Reads the hybrid kit's preference files. */
object PreferenceUtil {
    /**
     * Before FusionEngine.init, or when the key is absent, the default is returned.
     */
    fun getString(file: String, key: String, default: String): String =
        FusionEngine.getApplication()?.getSharedPreferences(file, Context.MODE_PRIVATE)?.getString(key, default) ?: default
}
