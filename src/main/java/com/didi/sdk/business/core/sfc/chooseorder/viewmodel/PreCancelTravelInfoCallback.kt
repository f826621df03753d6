package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/** Puts what cancelling a travel would mean into the choose-order view model; an error shows its message. */
class PreCancelTravelInfoCallback(private val viewModel: SFCChooseOrderViewModel) :
    NetRequestCallback<SFCPreCancelTravelResponse> {
    override fun onReceiveResponse(tag: String?, response: SFCPreCancelTravelResponse?) {
        if (response?.errno == 0) viewModel.preCancelInfo.value = response.data else viewModel.showError(response?.errmsg)
    }

    override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
        viewModel.showError(response?.errmsg)
    }
}
