/*
 * Binds a city-list header row by showing the title from its item's CityHeaderInfo.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import com.didi.sdk.business.core.sfc.selectcity.model.bean.CityHeaderInfo
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding

class CityHeaderViewHolder(private val binding: HhSfcLayoutCityHeaderViewBinding) : BaseViewHolder(binding.root) {
    override fun bind(itemData: ItemData?, position: Int) {
        // A null item, or data that is not a CityHeaderInfo, sets the title to null instead of
        // throwing.
        binding.title.text = (itemData?.data as? CityHeaderInfo)?.title
    }
}
