/*
 * Delivers one page of SFC order-list results to SFCMatchOrderListViewModel. It passes along the
 * page number it was built with on both the result path and the error path.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * SFC订单列表回调
 */
class SfcOrderListCallback(
    private val viewModel: SFCMatchOrderListViewModel,
    private val page: Int
) : NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        handleSfcOrderListResponse(id, response)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.applyOrderError(page, response)
    }

    private fun handleSfcOrderListResponse(id: String?, response: SFCOrderResponse?) {
        // Only errno 0 counts as success. A null response or any other errno goes to
        // applyOrderError, the same as a transport error.
        if (response?.errno == 0) {
            viewModel.applyOrderResult(page, response)
        } else {
            viewModel.applyOrderError(page, response)
        }
    }
}
