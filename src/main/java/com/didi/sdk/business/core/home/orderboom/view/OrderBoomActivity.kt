package com.didi.sdk.business.core.home.orderboom.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeCommonChildViewHolder
import com.didi.sdk.business.core.home.orderboom.viewmodel.OrderBoomViewModel
import com.didi.sdk.business.core.home.orderboom.viewmodel.PrivilegeListViewModel
import me.drakeet.multitype.MultiTypeAdapter

/** The order-boom screen: fetches the boom chart, then lists the privileges of its day and range. */
class OrderBoomActivity : FragmentActivity() {
    /**
     * Scoped to this activity, so both view models outlive a configuration change.
     */
    private val orderBoomViewModel: OrderBoomViewModel by viewModels()
    private val privilegeListViewModel: PrivilegeListViewModel by viewModels()
    val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only PrivilegeChildItem rows are registered, and items must hold only that type.
        adapter.register(PrivilegeListResponse.PrivilegeData.PrivilegeChildItem::class.java, PrivilegeCommonChildViewHolder {})
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@OrderBoomActivity)
            adapter = this@OrderBoomActivity.adapter
        })
        // Each chart value starts a new list request. A null chart requests with an empty date and
        // range.
        orderBoomViewModel.privilegeCharData.observe(this) { chart ->
            privilegeListViewModel.requestPrivilegeList(chart?.boomDate.orEmpty(), chart?.boomRange.orEmpty())
        }
        // Null data clears the list.
        privilegeListViewModel.privilegeData.observe(this) { data ->
            adapter.items = data?.items.orEmpty()
            adapter.notifyDataSetChanged()
        }
        // Starts the chain; the list request follows from the chart observer.
        orderBoomViewModel.requestPrivilegeChart()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context does nothing.
            context ?: return
            // NEW_TASK allows starting from a context that is not an activity.
            context.startActivity(Intent(context, OrderBoomActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
