package com.didi.sdk.business.core.sfc.chooseorder.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SFCChooseOrderViewModel
import com.didi.sdk.business.core.sfc.pre.constants.SFCTravelPreConstants

/** The choose-order page of a travel, where the driver invites passengers: loads the page and shows it. */
class SFCChooseOrderActivity : FragmentActivity() {
    private val viewModel: SFCChooseOrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = TextView(this)
        setContentView(content)
        viewModel.pageData.observe(this) { data ->
            content.text = listOfNotNull(data?.title).plus(data?.orders.orEmpty()).joinToString("\n")
        }
        viewModel.loadPage(intent.getStringExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID).orEmpty())
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, travelId: String) {
            context ?: return
            context.startActivity(
                Intent(context, SFCChooseOrderActivity::class.java)
                    .putExtra(SFCTravelPreConstants.PARAMS_TRAVEL_ID, travelId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
