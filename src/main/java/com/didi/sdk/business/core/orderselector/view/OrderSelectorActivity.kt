package com.didi.sdk.business.core.orderselector.view

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.core.orderselector.FlavorConfig
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortTypeResponse
import com.didi.sdk.business.core.orderselector.view.widgets.dialog.OrderSortTypeDialog
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * The order-selector page: a row with the flavour's tabs, and the sort choice; once the server has
 * listed the sort types, a tap on it opens the sort-type dialog and the picked type is shown.
 */
class OrderSelectorActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tabs = LinearLayout(this)
        FlavorConfig.getTabs().forEach { tab ->
            val title = when (tab) {
                OrderTabType.HH_SELECTOR -> R.string.hh_orderselector_tab_selector
            }
            tabs.addView(TextView(this).apply { setText(title) }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val sortView = TextView(this).apply { setText(R.string.hh_orderselector_pls_select_order_rank_type) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(sortView)
        })
        val request = NetRequest.Builder().api("dOrderSelectorSortType")
            .param(BusinessEnvironment.getInstance().commonParams()).build()
        NetClient.getInstance().send(request, object : NetRequestCallback<OrderSelectorSortTypeResponse> {
            override fun onReceiveResponse(tag: String?, response: OrderSelectorSortTypeResponse?) {
                val types = response?.data?.sortTypes ?: return
                sortView.setOnClickListener {
                    OrderSortTypeDialog.show(supportFragmentManager, types, object : OrderSortTypeDialog.OnSelectedListener {
                        override fun onSortTypeSelected(item: OrderSelectorSortType, index: Int): Any? {
                            sortView.text = item.name
                            return null
                        }
                    })
                }
            }

            override fun onReceiveError(tag: String?, response: BaseNetResponse?) {}
        })
    }
}
