/*
 * Handles the destination-county reply for SFCMatchOrderListViewModel. Both paths dismiss the
 * loading indicator first, and a failure shows the server's errmsg as a toast. Only a successful
 * reply writes the county data into the view model's dest-county LiveData.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyCallback(
    private val viewModel: SFCMatchOrderListViewModel
) : NetRequestCallback<SFCDestCountyResponse> {
    override fun onReceiveResponse(id: String?, response: SFCDestCountyResponse?) {
        handleDestCountyResponse(id, response)
    }
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().dismiss()
        ToastManager.getInstance().showToast(response?.errmsg)
    }
    private fun handleDestCountyResponse(id: String?, response: SFCDestCountyResponse?) {
        LoadingManager.getInstance().dismiss()
        // Success means a non-null body with errno 0. For example, errno 1 or a null response
        // shows a toast and returns without touching the LiveData.
        if (response == null || response.errno != 0) {
            ToastManager.getInstance().showToast(response?.errmsg)
            return
        }
        viewModel.getDestCountyLiveData().value = response?.data?.county
    }
}
