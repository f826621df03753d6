/*
 * Starts the pre-cancel travel info request for a travel id, with a fresh
 * PreCancelTravelInfoCallback that reports the outcome back to the given view model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SfcChooseOrderApi

internal class PreCancelTravelInfoSuspend(
        private val viewModel: SFCChooseOrderViewModel
) {

    suspend fun invokeCoroutine(travelId: String) {
        SfcChooseOrderApi.getPreCancelTravelInfo(
                travelId,
                PreCancelTravelInfoCallback(viewModel)
        )
    }
}
