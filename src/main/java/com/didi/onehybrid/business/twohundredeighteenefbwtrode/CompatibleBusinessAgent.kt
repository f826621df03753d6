/*
 * Adapts BusinessAgent by forwarding most queries to fusionSettingEngine.appDelegate. Some
 * overrides return fixed values instead of consulting the delegate.
 */
package com.didi.onehybrid.business.twohundredeighteenefbwtrode

import android.content.Context
import com.didi.onehybrid.BusinessAgent
import com.didi.onehybrid.FusionSettingEngine
import com.didi.onehybrid.business.core.WebDelegate.ThirdHostInterceptListener
import com.didi.onehybrid.model.ThirdPageReminderData

class CompatibleBusinessAgent(
    private val fusionSettingEngine: FusionSettingEngine,
    context: Context?
) : BusinessAgent(context) {

    /**
     * With no context the url is never whitelisted; otherwise the answer comes from the delegate's
     * shouldIntercept.
     */
    override fun isWhiteUrl(context: Context?, url: String): Boolean {
        return if (context != null) {
            fusionSettingEngine.appDelegate.shouldIntercept(context, url)
        } else {
            false
        }
    }

    override fun refreshAppLocale(context: Context) {
        super.refreshAppLocale(context)
        fusionSettingEngine.appDelegate.refreshAppLocale(context)
    }

    override fun getBusinessUA(): String {
        return fusionSettingEngine.appDelegate.businessUA
    }

    override fun getCommonHeaders(): MutableMap<String, String> {
        return fusionSettingEngine.appDelegate.commonHeaders
    }

    override fun addCommonQuery(url: String): String {
        return fusionSettingEngine.appDelegate.addCommonQuery(url)
    }

    /**
     * Always false, whatever the context or url, so this agent never intercepts by itself.
     */
    override fun shouldIntercept(context: Context?, url: String?): Boolean {
        return false
    }

    override fun getWhiteHost(): List<String> {
        return fusionSettingEngine.appDelegate.whiteHost
    }

    /**
     * Answered by the delegate's isWhiteUrl property, not by a method of the same name.
     */
    override fun shouldInterceptThirdUrl(): Boolean {
        return fusionSettingEngine.appDelegate.isWhiteUrl
    }

    override fun getThirdPageReminderData(context: Context): ThirdPageReminderData {
        return fusionSettingEngine.appDelegate.getThirdPageReminderData(context)
    }

    override fun getHostInterceptListener(): ThirdHostInterceptListener? {
        return fusionSettingEngine.appDelegate.hostInterceptListener
    }

    /**
     * A fixed "-1" is returned; no phone number is read from the delegate.
     */
    override fun getUserPhone(): String {
        return "-1"
    }
}
