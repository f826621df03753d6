/*
 * Reacts to a business-area pick in the area dialog by storing the child address on the presenter,
 * labelling the filter item, refreshing and reloading the order list, then logging a tracking
 * event.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.widget.SFCBusinessAreaDialog

class BusinessAreaChangedListener(private val fragment: MatchOrderListFragment) :
    SFCBusinessAreaDialog.OnSelectBusinessAreaChangedListener {
  override fun onChanged(parentAddress: Address, childAddress: Address) {
    fragment.getPresenter().setChildAddress(childAddress)
    // If getFilterItem returns null, only this label update is skipped, and a null name shows as
    // empty text.
    fragment.getFilterItem()?.setFilterText(childAddress.name ?: "")
    fragment.refreshOrderList()
    // 筛选结果有变化时,刷单
    fragment.getPresenter().refresh()
    // 业务区筛选埋点
    EventTracker.getInstance()
        .track("hh_sfc_filter_content_ck", fragment.getAllTrackAttrs("popular_select", childAddress.name))
  }
}
