package com.didi.sdk.business.core.sfc.api

import android.content.Context
import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.sfc.api.interfaces.IOrderInviteManager

/** What the car-pool (SFC) module offers the app: its invite manager, home fragment and pages. */
interface SFCBusinessServiceProvider {
    fun getOrderInviteManager(): IOrderInviteManager
    fun getHomeFragment(): Fragment
    fun startInviteMoreActivity(context: Context?, travelId: String?)
    fun refreshSFCCityCache()
    fun startTravelDetailPage(context: Context?, travelId: String?, oid: String?)
}
