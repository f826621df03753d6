package com.didi.sdk.business.core.sfc.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.sfc.home.api.checkTravelStatusCoroutine
import com.didi.sdk.business.core.sfc.home.api.getTravelListCoroutine
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** The SFC home page of a signed driver: the driver's travels; tapping one checks its status and opens what fits. */
class SFCHomeFragment : Fragment() {
    private val scope = MainScope()
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scope.launch {
            getTravelListCoroutine(object : NetRequestCallback<SFCTravelResponse> {
                override fun onReceiveResponse(tag: String?, response: SFCTravelResponse?) {
                    showTravels(response?.data?.travelList.orEmpty())
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                    showTravels(emptyList())
                }
            })
        }
    }

    private fun showTravels(travels: List<SFCTravelResponse.TravelItem>) {
        if (view == null) return
        list.removeAllViews()
        travels.forEach { item ->
            list.addView(TextView(list.context).apply {
                text = item.info?.title
                setOnClickListener { checkTravelStatus(item) }
            })
        }
    }

    private fun checkTravelStatus(item: SFCTravelResponse.TravelItem) {
        val handler = TravelStatusHandler(this, item)
        scope.launch {
            checkTravelStatusCoroutine(item.travelId.orEmpty(), object : NetRequestCallback<CheckTravelStatusResponse> {
                override fun onReceiveResponse(tag: String?, response: CheckTravelStatusResponse?) {
                    handler(response?.errno == 0, response?.data?.travelStatus, response?.data?.tip ?: response?.errmsg)
                }

                override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                    handler(false, null, response?.errmsg)
                }
            })
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
