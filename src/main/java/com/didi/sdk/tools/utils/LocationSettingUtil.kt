package com.didi.sdk.tools.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens the system's location settings. */
object LocationSettingUtil {
    @JvmStatic
    fun openLocationSetting(context: Context, intent: Intent?) {
        // A null intent opens location settings; SettingsHelper adds the new-task flag and the
        // fallback.
        SettingsHelper.openSettings(context, intent ?: Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
