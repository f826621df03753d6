/*
 * Callback for a travel creation result. On success it posts a TravelCreatedEvent on the default
 * EventBus, then opens the choose-order screen for the new travel id. A failed result does
 * nothing.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.home.model.event.TravelCreatedEvent
import org.greenrobot.eventbus.EventBus

class TravelCreatedHandler(private val fragment: Fragment) : (Boolean, String) -> Unit {

    override fun invoke(success: Boolean, travelId: String) {
        if (success) {
            EventBus.getDefault().post(TravelCreatedEvent())
            SFCChooseOrderActivity.start(fragment.context, travelId)
        }
    }
}
