package com.sdk.address.report

import android.app.Activity
import com.didi.sdk.keyreport.ReportEntry
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.sdk.poibase.PoiSelectParam

/**
 * Starts a place report from the address pages; it is recorded with the caller and entrance it came from.
 * Stand-in for the key-report SDK's report page, which is not here: the entry is recorded and handed back, and no
 * report page opens.
 */
object AddressReportUtil {
    fun report(
        activity: Activity, param: PoiSelectParam<*, *>?, pageType: ReportEntry.DetailPageType,
        poi: com.sdk.poibase.model.RpcPoi?, extra: HashMap<String, Any>
    ): ReportEntry {
        val entry = ReportEntry(pageType, extra)
        entry.params["page_type"] = pageType.name
        // Missing caller and entrance ids become empty strings.
        entry.params["caller_id"] = param?.callerId ?: ""
        entry.params["entrance_page_id"] = param?.entrancePageId ?: ""
        // poi_id is added only when the poi has one, so the key may be absent from the tracked
        // map.
        poi?.base_info?.poi_id?.let { entry.params["poi_id"] = it }
        OmegaSDK.trackEvent("map_poi_report_entry_ck", entry.params)
        return entry
    }
}
