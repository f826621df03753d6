package com.didi.onehybrid

import android.content.Context
import com.didi.onehybrid.business.core.WebDelegate
import com.didi.onehybrid.model.ThirdPageReminderData

/**
 * The hybrid kit's settings; the app answers the kit's questions through its [appDelegate].
 */
class FusionSettingEngine(var appDelegate: AppDelegate = AppDelegate()) {

    /** The app's answers; each default leaves the kit's behaviour unchanged. */
    open class AppDelegate {
        open val businessUA: String = ""
        /**
         * Each delegate starts with its own empty map.
         */
        open val commonHeaders: MutableMap<String, String> = mutableMapOf()
        open val whiteHost: List<String> = emptyList()
        open val isWhiteUrl: Boolean = false
        open val hostInterceptListener: WebDelegate.ThirdHostInterceptListener? = null

        open fun shouldIntercept(context: Context, url: String): Boolean = false

        /**
         * Does nothing here, unlike BusinessAgent, which reapplies the resource configuration.
         */
        open fun refreshAppLocale(context: Context) {}

        open fun addCommonQuery(url: String): String = url

        open fun getThirdPageReminderData(context: Context) = ThirdPageReminderData()
    }
}
