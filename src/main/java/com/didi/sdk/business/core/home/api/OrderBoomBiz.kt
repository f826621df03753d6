/*
 * Builds and sends three network requests: a chart fetch, a list fetch for a boom date and range,
 * and a notice request for that date and range. Each method moves to the IO dispatcher, builds a
 * NetRequest from the current city id and the shared common parameters, and passes it with the
 * caller's callback to the NetClient singleton. Results come back only through that callback,
 * since the functions return nothing. No state is kept between calls, so they can run in any
 * order.
 */
package com.didi.sdk.business.core.home.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.FeatureSwitch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderBoomBiz{

   suspend fun requestPrivilegeChart(callback: NetRequestCallback<PrivilegeChartResponse>) {
        withContext(Dispatchers.IO) {
            // The city id is read again on every call, so the request uses whichever city is
            // current when it is sent.
            val request =
                NetRequest.Builder()
                    .api("dOrderBoom")
                    .param("city_id", CityStore.getInstance().cityId())
                    .param(BusinessEnvironment.getInstance().commonParams())
                    .build()
            NetClient.getInstance().send(request, callback)
        }
    }

    suspend fun requestPrivilegeList(
        boomDate: String,
        boomRange: String,
        callback: NetRequestCallback<PrivilegeListResponse>
    ) {
        withContext(Dispatchers.IO) {
            // boomDate and boomRange are passed through as given, with no check for empty values.
            val request = NetRequest.Builder().api("dOrderBoomPrivilege")
                .param("boom_date", boomDate)
                .param("boom_range", boomRange)
                .param("city_id", CityStore.getInstance().cityId())
                .param(BusinessEnvironment.getInstance().commonParams()).build()
            NetClient.getInstance().send(request, callback)
        }
    }


    suspend fun requestAddNotice(
        boomDate: String,
        boomRange: String,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        withContext(Dispatchers.IO) {
            // The flag is sent as an Int, so a true switch becomes is_allow_out_push=1 and false
            // becomes 0.
            val swtich: Int = if (FeatureSwitch.switches.isAllowOutPush) 1 else 0
            val request = NetRequest.Builder().api("dOrderBoomNotice")
                .param("is_allow_out_push", swtich)
                .param("boom_date", boomDate)
                .param("boom_range", boomRange)
                .param("city_id", CityStore.getInstance().cityId())
                .param(BusinessEnvironment.getInstance().commonParams()).build()
            NetClient.getInstance().send(request, callback)
        }
    }
}
