/*
 * Implements HomeBusinessServiceProvider as a thin facade, so other modules can reach home
 * features through the registered interface. Most overrides just forward to home helpers, shared
 * managers, utility classes or the default EventBus. The only state kept here is the SFC info
 * LiveData: setSFCInfoData writes it and getSFCInfoLiveData hands it out as read-only.
 */
package com.didi.sdk.business.core.home.twohundredeighteenefbwtrode

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushManager
import com.didi.sdk.business.core.home.HHHomeFragment
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener
import com.didi.sdk.business.core.home.HomePageHelper
import com.didi.sdk.business.core.home.model.event.OrderGuideEvent
import com.didi.sdk.business.core.home.orderboom.util.OrderBoomUtil
import com.didi.sdk.business.core.home.orderboom.view.OrderBoomActivity
import com.didi.sdk.business.core.home.util.HomeContainerManager
import com.didichuxing.foundation.service.annotation.AutoRegister
import org.greenrobot.eventbus.EventBus

/**
 * 存放一些首页业务Fragment切换、设置监听器等逻辑
 */
@AutoRegister(HomeBusinessServiceProvider::class)
class HomeBusinessServiceProviderImpl : HomeBusinessServiceProvider {

    override fun getHHHomeFragment(): Fragment {
        // Builds a new HHHomeFragment on every call and caches no instance, so each caller gets
        // its own fragment.
        return HHHomeFragment()
    }

    override fun changeKCHomePage() {
        // This and requestHomeData both go through HomePageHelper.navigate and differ only in the
        // code they pass.
        HomePageHelper.navigate(32)
    }

    override fun requestHomeData() {
        HomePageHelper.navigate(4)
    }

    /**
     * The state belongs to this provider instance, so writers and observers share it only when
     * they reach the same instance.
     */
    private val _sfcInfoData = MutableLiveData<SFCInfo?>()
    private val sfcInfoData: LiveData<SFCInfo?> = _sfcInfoData
    override fun setSFCInfoData(info: SFCInfo?) {
        // Setting value directly requires the main thread under LiveData's rules, so callers must
        // invoke this from there.
        _sfcInfoData.value = info
    }

    override fun getSFCInfoLiveData(): LiveData<SFCInfo?> {
        return sfcInfoData
    }

    override fun registerDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        // A null listener is passed on unchecked; what happens with it is decided by
        // DmcDiPushManager.
        DmcDiPushManager.getInstance().register(listener)
    }

    override fun unregisterDmcDiPushListener(listener: DmcDiPushListener<*>?) {
        DmcDiPushManager.getInstance().unregister(listener)
    }

    override fun registerHomeContainerListener(listener: IHomeContainerListener) {
        // Listeners are kept by the shared HomeContainerManager, so each registration should be
        // matched by the unregister call below.
        HomeContainerManager.registerHomeContainerListener(listener)
    }

    override fun unregisterHomeContainerListener(listener: IHomeContainerListener) {
        HomeContainerManager.unregisterHomeContainerListener(listener)
    }

    override fun requestListenOrderGuide() {
        // Posts an event instead of calling a handler, so nothing reacts unless a subscriber for
        // OrderGuideEvent is registered on the default bus.
        EventBus.getDefault().post(OrderGuideEvent(2))
    }

    override fun addOrderBoomNotice(info: CalendarNoticeInfo?, callback: HomeBusinessServiceProvider.OnAddNoticeCallback?) {
        // Both the info and the callback are passed through as they are, and OrderBoomUtil decides
        // whether and when the callback runs.
        OrderBoomUtil.addOrderBoomNotice(info, callback)
    }

    override fun startOrderBoomActivity(context: Context?) {
        // The context may be null and is forwarded unchecked to OrderBoomActivity.start.
        OrderBoomActivity.start(context)
    }
}
