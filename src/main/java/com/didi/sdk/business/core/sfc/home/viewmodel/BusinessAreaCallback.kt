/*
 * Handles the reply to the business-area request for SFCMatchOrderListViewModel. Both the error
 * path and the response path first dismiss the shared loading indicator. A failure then shows the
 * server's errmsg as a toast, and a success publishes the area list to the view model's
 * business-area LiveData.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessAreaCallback(
    private val viewModel: SFCMatchOrderListViewModel
) : NetRequestCallback<SFCBusinessAreaResponse> {
    override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse?) {
        handleBusinessAreaResponse(id, response)
    }
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        LoadingManager.getInstance().dismiss()
        ToastManager.getInstance().showToast(response?.errmsg)
    }
    private fun handleBusinessAreaResponse(id: String?, response: SFCBusinessAreaResponse?) {
        LoadingManager.getInstance().dismiss()
        // A null body or any nonzero errno counts as failure. The method returns before the
        // LiveData is written, so it is set only for errno 0.
        if (response == null || response.errno != 0) {
            ToastManager.getInstance().showToast(response?.errmsg)
            return
        }
        viewModel.getBusinessAreaLiveData().value = response?.data?.area
    }
}
