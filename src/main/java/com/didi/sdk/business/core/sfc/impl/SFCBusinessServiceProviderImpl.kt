/*
 * Implements SFCBusinessServiceProvider by passing each call on to existing code: it returns the
 * OrderInviteManager object itself, returns the fragment from HomeFragmentHolder.newInstance(),
 * starts the choose-order and travel-detail activities, and refreshes SFCCityCache. It keeps no
 * state of its own.
 */
package com.didi.sdk.business.core.sfc.impl

import android.content.Context

import androidx.fragment.app.Fragment

import com.didi.sdk.business.core.sfc.api.SFCBusinessServiceProvider
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.home.util.invite.OrderInviteManager
import com.didi.sdk.business.core.sfc.home.view.HomeFragmentHolder
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity
import com.didi.sdk.business.core.sfc.util.SFCCityCache
import com.didichuxing.foundation.service.annotation.AutoRegister

@AutoRegister(SFCBusinessServiceProvider::class)
class SFCBusinessServiceProviderImpl : SFCBusinessServiceProvider{
    override fun getOrderInviteManager(): OrderInviteManager {
        return OrderInviteManager
    }

    override fun getHomeFragment(): Fragment {
        return HomeFragmentHolder.newInstance()
    }

    override fun startInviteMoreActivity(context: Context?, travelId: String?) {
        // A null travelId becomes an empty string here, while startTravelDetailPage passes its
        // nullable ids on unchanged.
        SFCChooseOrderActivity.start(context, travelId.orEmpty())
    }

    override fun refreshSFCCityCache() {
        SFCCityCache.refresh()
    }

    override fun startTravelDetailPage(context: Context?, travelId: String?, oid: String?) {
        SFCTravelBeforeDetailActivity.start(context,travelId,oid)
    }

}
