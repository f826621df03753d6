package com.didi.onehybrid

import android.content.Context
import com.didi.onehybrid.business.core.WebDelegate
import com.didi.onehybrid.model.ThirdPageReminderData

/**
 * What the hybrid kit asks of the business that hosts it; each default is the plain answer.
 */
open class BusinessAgent(protected val context: Context?) {
    open fun isWhiteUrl(context: Context?, url: String): Boolean = false

    /** Applies the app's current locale to the context's resources. */
    open fun refreshAppLocale(context: Context) {
        // The current configuration is reapplied unchanged, so the resources take whatever locale
        // it already holds.
        val resources = context.resources
        val configuration = resources.configuration
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    open fun getBusinessUA(): String = ""

    /**
     * A new map on each call, so a caller may add headers to it freely.
     */
    open fun getCommonHeaders(): MutableMap<String, String> = mutableMapOf()

    open fun addCommonQuery(url: String): String = url

    open fun shouldIntercept(context: Context?, url: String?): Boolean = false

    open fun getWhiteHost(): List<String> = emptyList()

    open fun shouldInterceptThirdUrl(): Boolean = false

    open fun getThirdPageReminderData(context: Context): ThirdPageReminderData = ThirdPageReminderData()

    open fun getHostInterceptListener(): WebDelegate.ThirdHostInterceptListener? = null

    open fun getUserPhone(): String = ""
}
