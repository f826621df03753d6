package com.didi.sdk.business.core.sfc.selectcity.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.sfc.selectcity.model.SFCDestCityResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/** The city picker's request: the destination cities. */
object SelectCityApi {
    fun requestCityList(callback: NetRequestCallback<SFCDestCityResponse>) {
        NetClient.getInstance().send(
            NetRequest.Builder().api("dGetDestCityList")
                .param("city_id", CityStore.getInstance().cityId())
                .param(BusinessEnvironment.getInstance().commonParams()).build(), callback
        )
    }
}
