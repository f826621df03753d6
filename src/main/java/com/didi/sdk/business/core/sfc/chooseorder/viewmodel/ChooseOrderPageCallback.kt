/*
 * Maps the choose-order page request outcome onto view-model state: both callbacks dismiss the
 * shared loading dialog and set loading to false, then either publish the data or clear pageData
 * and call showError.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class ChooseOrderPageCallback(
        private val viewModel: SFCChooseOrderViewModel
) : NetRequestCallback<SFCChooseOrderResponse> {

    override fun onReceiveResponse(id: String?, result: SFCChooseOrderResponse?) {
        //隐藏loading
        LoadingManager.getInstance().dismiss()
        viewModel.loading.value = false
        // Success needs a non-null result with errno 0; a null result lands in the else branch and
        // gives showError a null message.
        if (result != null && result.errno == 0) {
            viewModel.pageData.value = result.data
        } else {
            viewModel.pageData.value = null
            viewModel.showError(result?.errmsg)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        //隐藏loading
        LoadingManager.getInstance().dismiss()
        viewModel.loading.value = false
        viewModel.pageData.value = null
        viewModel.showError(response?.errmsg)
    }

}
