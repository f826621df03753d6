/*
 * Callback contract that delivers either a resolved RpcPoi or a failure with no details.
 */
package com.didi.sdk.business.api.callbacks

import com.sdk.poibase.model.RpcPoi

interface ReverseGeoPoiCallback {

    fun onSuccess(address: RpcPoi)
    fun onFail()

}
