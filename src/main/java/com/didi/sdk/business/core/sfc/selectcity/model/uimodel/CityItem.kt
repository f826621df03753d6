package com.didi.sdk.business.core.sfc.selectcity.model.uimodel

import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.BaseViewHolder

/** A city of the city list. */
class CityItem(val cityName: String, val address: Address) : BaseViewHolder.ItemData {
    /**
     * The row's data is the whole address. cityName is only the text shown.
     */
    override val data: Any get() = address
}
