/*
 * Turns a travel status result into an action for one travel item, which may be null. Known status
 * codes lead to a screen or a fixed toast. Any other code, null included, shows the given tip or a
 * default error text.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.api.serving.ServingApi
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.utils.ktx.getString

class TravelStatusHandler(
    private val fragment: SFCHomeFragment,
    private val travelItem: SFCTravelResponse.TravelItem?
) : (Boolean, Int?, String?) -> Unit {

    override fun invoke(success: Boolean, travelStatus: Int?, tip: String?) {
        when (travelStatus) {
            // 打开行程页
            2, 3, 4 -> {
                // Uses the first order's id when it is non-empty; with no item, no orders or an
                // empty id, the travel page gets an empty id.
                val openTravelId = if (travelItem?.orderList?.firstOrNull()?.orderId.isNullOrEmpty().not()) {
                    travelItem?.orderList?.firstOrNull()?.orderId.orEmpty()
                } else {
                    ""
                }
                // The item's info title is passed as the use-car code, empty when missing.
                val openUseCarCode = travelItem?.info?.title.orEmpty()
                ServingApi.getInstance().getTravelRouter().openTravel(openTravelId, openUseCarCode)
            }
            // 跳转到选择订单页
            1 -> {
                SFCChooseOrderActivity.start(fragment.activity, travelItem?.travelId.orEmpty())
            }
            // 行程已失效
            5, 6 -> {
                ToastManager.getInstance().showToast(R.string.hh_sfc_travel_invalid)
            }
            else -> {
                val defaultErrorText = getString(R.string.hh_sfc_home_travel_status_error_tip)
                // When StringUtil.isEmpty reports the tip empty, the default text is shown;
                // otherwise the tip itself is shown.
                val errorText = if (StringUtil.isEmpty(tip)) {
                    defaultErrorText
                } else {
                    tip
                }
                ToastManager.getInstance().showToast(errorText.orEmpty())
            }
        }
    }
}
