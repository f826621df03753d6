package com.didi.sdk.business.core.home.api

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.api.model.SFCInfo

/** What the home module offers the app: its fragment, home-page switches, SFC info and listener registries. */
interface HomeBusinessServiceProvider {
    /**
     * Found at runtime through ServiceLoader; HomeContainerService reads the SFC info through it.
     */
    fun getHHHomeFragment(): Fragment
    fun changeKCHomePage()
    fun requestHomeData()
    fun setSFCInfoData(info: SFCInfo?)
    fun getSFCInfoLiveData(): LiveData<SFCInfo?>
    /**
     * The listener may be null.
     */
    fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?)
    fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?)
    fun registerHomeContainerListener(listener: IHomeContainerListener)
    fun unregisterHomeContainerListener(listener: IHomeContainerListener)
    fun requestListenOrderGuide()
    /**
     * The outcome comes through the callback, which may be null, not through a return value.
     */
    fun addOrderBoomNotice(info: CalendarNoticeInfo?, callback: OnAddNoticeCallback?)
    fun startOrderBoomActivity(context: Context?)

    /** Result of adding an order-boom reminder to the calendar. */
    interface OnAddNoticeCallback {
        // success is false when the reminder could not be handed to the calendar.
        fun onResult(success: Boolean)
    }
}
