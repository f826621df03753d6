package com.didi.sdk.business.core.sfc.home.model.uimodel

import com.didi.sdk.business.view.banner.HhBannerView

/** Row types of the SFC lists. */
class ListType {
    /** The banner row. */
    class Banner(val banners: List<HhBannerView.BannerItemData>? = null)

    /** The platform rules row: one rule a line. */
    class PlatformRules(val rules: List<String>? = null)
}
