/*
 * Result callback for a passenger-card action: on success it opens SFCTravelBeforeDetailActivity
 * for the card, and on failure it refreshes the presenter.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity

internal class PassengerCardCallback(private val fragment: MatchOrderListFragment,val passengerCard : SFCOrderResponse.PassengerCard?) :
    (Boolean) -> Unit {
  override fun invoke(success: Boolean) {
    if(success){
      // A null card, detail or number is passed on as a null argument.
      SFCTravelBeforeDetailActivity.start(fragment.activity,"",passengerCard?.detail?.text,
        passengerCard?.number)
    }else{
      fragment.getPresenter().refresh()
    }
  }
}
