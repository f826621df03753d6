/*
 * Routes the order-list reply for one page back into SFCMatchOrderListViewModel, which does all
 * the state handling. A success goes to applyOrderResult and a failure to applyOrderError, each
 * tagged with the page this callback was created for.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 业务订单列表回调
 */
class BusinessOrderListCallback(
    private val viewModel: SFCMatchOrderListViewModel,
    private val page: Int
) : NetRequestCallback<SFCOrderResponse> {
    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        handleBusinessOrderListResponse(id, response)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.applyOrderError(page, response)
    }

    private fun handleBusinessOrderListResponse(id: String?, response: SFCOrderResponse?) {
        // A null response makes errno null, which is not equal to 0, so it falls through to the
        // error branch.
        if (response?.errno == 0) {
            viewModel.applyOrderResult(page, response)
        } else {
            viewModel.applyOrderError(page, response)
        }
    }
}
