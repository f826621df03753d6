package com.didi.sdk.business.core.sfc.home.model.uimodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.view.banner.HhBannerView

/** Row types of the SFC lists. */
class ListType {
    /** The banner row. */
    class Banner(val banners: List<HhBannerView.BannerItemData>? = null)

    /** The platform rules row: one rule a line. */
    class PlatformRules(val rules: List<String>? = null)

    /** The row shown when the list failed to load, with its retry. */
    class TitleType(val title: String? = null)

    /** The row shown when no order matches. */
    class EmptyType

    /** A passenger's order card; cardInfo is the card as the server sent it. */
    class PassengerCardType(val cardInfo: SFCOrderResponse.PassengerCard) {
        /**
         * This is read from cardInfo on every access, so it always matches the server card and is
         * null when the card had no order_info.
         */
        val orderInfo get() = cardInfo.orderInfo
    }
}
