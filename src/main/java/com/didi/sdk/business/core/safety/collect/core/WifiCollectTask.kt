package com.didi.sdk.business.core.safety.collect.core

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyConstants
import com.didi.sdk.tools.utils.ktx.getAppContext

/** Collects the Wi-Fi networks of the last scan and uploads them; past the timeout it reports what it has. */
class WifiCollectTask(startTime: Long, transParams: String, timeoutMills: Long) :
    AbsCollectReportTask(CollectType.WIFI, startTime, transParams, timeoutMills) {

    override fun toggleStatus(): Int = ReportStatustUtil.getWifiToggleStatus()

    @SuppressLint("MissingPermission")
    override fun collect(): List<ReportMsg.Device> {
        val wifi = getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return emptyList()
        val results = try {
            wifi.scanResults
        } catch (e: SecurityException) {
            null
        } ?: return emptyList()
        return results.take(SafetyConstants.WIFI_COLLECT_MAX_COUNT).map {
            ReportMsg.Device(it.SSID, it.BSSID, level = it.level)
        }
    }
}
