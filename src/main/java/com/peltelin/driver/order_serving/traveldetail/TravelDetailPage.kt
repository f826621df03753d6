package com.peltelin.driver.order_serving.traveldetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.order_serving.api.TripInfoRequest
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/** The trip detail page of an order ("params_oid") in a travel ("params_travel_id"): the travel's orders. */
class TravelDetailPage : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = KfTextView(inflater.context)
        // A missing argument becomes an empty string. Then no request is sent and the view stays
        // empty.
        val oid = arguments?.getString("params_oid").orEmpty()
        text.text = oid
        if (oid.isNotEmpty()) {
            // A missing travel id is sent as an empty string.
            TripInfoRequest().requestTripInfo(oid, arguments?.getString("params_travel_id").orEmpty(),
                object : NetRequestCallback<NTripInfoResponse> {
                    override fun onReceiveResponse(tag: String?, response: NTripInfoResponse?) {
                        // A missing travel or order list leaves the order id on screen. Otherwise
                        // the page shows one id per line, skipping orders without one.
                        val orders = response?.travel_list?.order_list ?: return
                        text.text = orders.mapNotNull { it.getOrderId() }.joinToString("\n")
                    }

                    // Errors leave the order id on screen.
                    override fun onReceiveError(tag: String?, response: BaseNetResponse?) {}
                })
        }
        return text
    }
}
