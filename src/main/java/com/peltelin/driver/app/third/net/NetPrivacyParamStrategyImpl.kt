/*
 * Decides, per request URL, which privacy headers and query params the network layer should strip
 * or add. Config arrives through a toggle listener registered at construction, which parses the
 * experiment's "config" JSON into mConfigParams; until then every check returns false or an empty
 * map. Each remove or add method resolves the URL to a single config entry through getParamConfig,
 * turns it into PrivacyParamHandled with Gson, and reads the remove or add key lists. Keys to add
 * are turned into current values from the city and device stores.
 */
package com.peltelin.driver.app.third.net

import android.net.Uri
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.DeviceInfoStore
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy
import com.google.gson.Gson

class NetPrivacyParamStrategyImpl : INetPrivacyParamStrategy {

    /**
     * Stays null until an allowed toggle callback arrives, is replaced on each later allowed
     * callback, and is left unchanged if the toggle is denied or parsing throws.
     */
    private var mConfigParams: Map<String, Any>? = null

    init {
        ToggleListenerBuilder.getInstance().addToggleListener(DRIVER_REQUEST_PARAMS_CONTROL) {
            it?.takeIf { it.allow() }?.let {
                // The "{}" default covers an absent param and yields an empty map, so every URL
                // check then finds no match.
                val config = it.getExperiment()?.getParam(DRIVER_REQUEST_PARAMS_CONTROL_KEY_CONFIG, "{}")
                try {
                    mConfigParams = JSON.parseObject(config ?: "") as? Map<String, Any>
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun hasPrivacyHeaderConfig(url: String): Boolean {
        val config = mConfigParams ?: return false
        // True when any config key matches the URL according to NetParams.matchUri; unlike
        // getParamConfig, this does not rank keys by precedence.
        val matchKey = config.keys.firstOrNull { k -> NetParams.matchUri(k, Uri.parse(url)) }
        return !matchKey.isNullOrEmpty()
    }

    /**
     * Uses the same test as hasPrivacyHeaderConfig, so header and param presence are decided by
     * one shared config map.
     */
    override fun hasPrivacyParamConfig(url: String): Boolean {
        val config = mConfigParams ?: return false
        val matchKey = config.keys.firstOrNull { k -> NetParams.matchUri(k, Uri.parse(url)) }
        return !matchKey.isNullOrEmpty()
    }

    override fun shouldRemovePrivacyHeader(headerKey: String, url: String): Boolean {
        val config = getParamConfig(url)
        // When nothing matches, getParamConfig returns the text "null", not an empty string; Gson
        // parses that JSON null literal to null, so handled is null and the result is false.
        val handled = if (config.isNotEmpty()) {
            Gson().fromJson(config, PrivacyParamHandled::class.java)
        } else null
        val removeHeader = handled?.getRemoveData()?.getHeaderKeys()
        // Matching is exact and case-sensitive against the configured header names.
        val matchKey = removeHeader?.firstOrNull { it -> it == headerKey }
        return !matchKey.isNullOrEmpty()
    }

    override fun shouldRemovePrivacyParam(paramKey: String, url: String): Boolean {
        val config = getParamConfig(url)
        val handled = if (config.isNotEmpty()) {
            Gson().fromJson(config, PrivacyParamHandled::class.java)
        } else null
        val removeParam = handled?.getRemoveData()?.getParamKeys()
        val matchKey = removeParam?.firstOrNull { it -> it == paramKey }
        return !matchKey.isNullOrEmpty()
    }

    override fun getAddHeaderParam(url: String): MutableMap<String, Any?> {
        val config = getParamConfig(url)
        val handled = if (config.isNotEmpty()) {
            Gson().fromJson(config, PrivacyParamHandled::class.java)
        } else null
        val addHeaders = handled?.getAddData()?.getHeaderKeys()
        return getResolvedParams(addHeaders)
    }

    override fun getAddPrivacyParam(url: String): MutableMap<String, Any?> {
        val config = getParamConfig(url)
        val handled = if (config.isNotEmpty()) {
            Gson().fromJson(config, PrivacyParamHandled::class.java)
        } else null
        val addParams = handled?.getAddData()?.getParamKeys()
        return getResolvedParams(addParams)
    }

    private fun getParamConfig(url: String): String {
        val config = mConfigParams
        var obj: JSONObject? = null
        config?.let {
            var matchKey = ""
            // 按从精确到宽泛的顺序匹配配置中的key
            for (k in getMatchUri(Uri.parse(url))) {
                // Every key is compared and the loop breaks only after a candidate has matched, so
                // precedence comes from the order of candidates, not the order of keys.
                mConfigParams!!.keys.forEach { key ->
                    if (k == key) matchKey = key
                }
                if (!matchKey.isNullOrEmpty()) break
            }
            val value = mConfigParams!![matchKey]
            obj = if (value is JSONObject) value else null
        }
        return "$obj"
    }

    private fun getMatchUri(uri: Uri): ArrayList<String?> {
        return arrayListOf(
                "${uri.authority}${uri.path}",
                uri.path,
                uri.authority,
                AUTHORITY_PATH_MATCH_ALL
        )
    }

    /**
     * Only lat, lng, imei and city_id are recognised. Other names, and store values that are null,
     * are dropped from the map. A null IMEI becomes an empty string, so that key is still added.
     */
    private fun getResolvedParams(params: List<String>?): MutableMap<String, Any?> {
        val map = hashMapOf<String, Any?>()
        if (!params.isNullOrEmpty()) {
            params.forEach {
                val value: Any? = when (it) {
                    "lat" -> CityStore.getInstance().getLatitude()
                    "lng" -> CityStore.getInstance().getLongitude()
                    "imei" -> DeviceInfoStore.getInstance().getImei() ?: ""
                    "city_id" -> CityStore.getInstance().getCityId()
                    else -> null
                }
                value?.let { v -> map[it] = v }
            }
        }
        return map
    }

    /**
     * Toggle name, experiment param name, and the wildcard key tried last when matching a URL to
     * config.
     */
    companion object {
        const val DRIVER_REQUEST_PARAMS_CONTROL = "hhdriver_request_params_control"
        const val DRIVER_REQUEST_PARAMS_CONTROL_KEY_CONFIG = "config"
        const val AUTHORITY_PATH_MATCH_ALL = "*"
    }
}
