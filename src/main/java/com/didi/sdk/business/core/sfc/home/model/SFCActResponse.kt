package com.didi.sdk.business.core.sfc.home.model

import com.didi.sdk.business.view.banner.HhBannerView

/** The SFC activity banners. */
class SFCActResponse {
    /** A banner that opens a web page ("h5") or a mini program ("applets") at its address. */
    class ActItem(val type: String? = null, val url: String? = null, imageUrl: String? = null) :
        HhBannerView.BannerItemData(imageUrl)
}
