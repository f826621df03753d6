package com.didi.sdk.tools.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Opens the system's network settings; the given intent's action, when there is one, in their place. */
object SettingsHelper {
    @JvmStatic
    fun openSettings(context: Context, intent: Intent?) {
        val target = intent ?: Intent(Settings.ACTION_WIRELESS_SETTINGS)
        // The context may not be an activity, and starting an activity from another context
        // without this flag throws.
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(target)
        } catch (e: ActivityNotFoundException) {
            // When no screen handles the intent, the general settings screen is opened instead.
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
