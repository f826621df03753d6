package com.didi.sdk.business.core.sfc.selectcity.model.uimodel

import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.BaseViewHolder

/** A letter header of the city list; its row shows the letter. */
class CityHeaderInfo(val title: String) : BaseViewHolder.ItemData {
    /**
     * Wraps the title in the bean class of the same simple name in the bean package.
     */
    override val data = com.didi.sdk.business.core.sfc.selectcity.model.bean.CityHeaderInfo(title)
}
