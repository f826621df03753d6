/*
 * Starts the choose-order page request for a travel id, sending the outcome to a
 * ChooseOrderPageCallback bound to the same view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SfcChooseOrderApi

class ChooseOrderPageSuspend(
        private val viewModel: SFCChooseOrderViewModel
) {

    suspend fun invokeCoroutine(travelId: String) {
        SfcChooseOrderApi.getSfcChooseOrderPage(
                travelId,
                ChooseOrderPageCallback(viewModel)
        )
    }
}
