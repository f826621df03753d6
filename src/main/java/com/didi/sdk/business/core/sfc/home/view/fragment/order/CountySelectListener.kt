/*
 * Handles a pick from the county list dialog. When the picked item is an Address, it becomes the
 * presenter's county filter and labels the county filter item, and the list is refreshed, reloaded
 * and tracked.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.SFCSimpleListDialog

class CountySelectListener(private val fragment: MatchOrderListFragment) :SFCSimpleListDialog.OnSelectChangedListener {
    override fun onChanged(data: SFCSimpleListDialog.PickItem) {
        // recordPick runs before the type check, so a pick whose item is not an Address is still
        // recorded but changes nothing else.
        fragment.recordPick(data)

        // 区县筛选中选择区县之后
        (data.item as? Address)?.run {
            fragment.getPresenter().setCountyAddress(this)
            fragment.getCountyFilterItem()?.setFilterText(this.name ?: "")
            fragment.refreshOrderList()
            // 筛选结果有变化时,刷单
            fragment.getPresenter().refresh()
            // 区县筛选埋点
            EventTracker.getInstance().track(
                "hh_sfc_filter_content_ck",
                fragment.getAllTrackAttrs("county_select", this.name)
            )
        }
    }
}
