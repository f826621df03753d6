/*
 * Renders the banner row of a multitype list. The binder inflates a layout binding for each holder
 * and passes each item to it. The holder keeps its own copy of the banners and pushes it to the
 * banner view only when the contents change. As the view's click listener, it routes each tap by
 * the item's type.
 */
package com.didi.sdk.business.core.sfc.home.view.twohundredeighteengacvvv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.PageRouter
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutBannerBinding
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import com.didi.sdk.business.view.banner.HhBannerView
import com.didi.sdk.tools.utils.ClickFilter
import com.youth.banner.listener.OnBannerListener
import me.drakeet.multitype.ItemViewBinder

/*
  banner区域
 */
class BannerBinder : ItemViewBinder<ListType.Banner, BannerBinder.BannerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerHolder {
        return BannerHolder(HhSfcLayoutBannerBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: BannerHolder, item: ListType.Banner) {
        holder.bind(item)
    }

    class BannerHolder(private val binding: HhSfcLayoutBannerBinding) : RecyclerView.ViewHolder(binding.root),
        OnBannerListener<HhBannerView.BannerItemData> {
        /**
         * Copy of the last banners bound, compared against each new item in bind.
         */
        private val bannerList = mutableListOf<HhBannerView.BannerItemData>()

        override fun OnBannerClick(data: HhBannerView.BannerItemData?, position: Int) {
            handleBannerClick(data, position)
        }

        fun bind(data: ListType.Banner) {
            // List equality compares elements in order, so an item with the same banners skips
            // resetting the view. A null banners list never equals this copy, so it always falls
            // through to an empty rebind.
            if (bannerList == data.banners) {
                return
            }
            bannerList.clear()
            bannerList.addAll(data.banners ?: mutableListOf())
            binding.banner.setBannerList(bannerList)
            binding.banner.setOnBannerListener(this)
        }

        fun handleBannerClick(data: HhBannerView.BannerItemData?, position: Int) {
            // Taps that ClickFilter reports as too fast are dropped before any routing.
            if (ClickFilter.isFastClick()) {
                return
            }
            // Data that is null or not an ActItem gives a null type, which matches no branch, so
            // the tap does nothing. Types other than "h5" and "applets" are ignored as well.
            val item = (data as? SFCActResponse.ActItem)
            when (item?.type) {
                "h5" -> {
                    // A missing url becomes an empty string here, while the applet branch passes
                    // url unchanged.
                    PageRouter.instance().openWebPage(itemView.context, item.url ?: "")
                }
                "applets" -> {
                    BusinessApi.instance().openApplet(item.url)
                }
            }
        }


    }
}
