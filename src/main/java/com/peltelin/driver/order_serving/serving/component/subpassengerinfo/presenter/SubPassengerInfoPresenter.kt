/*
 * Drives a sub-passenger panel for a serial order. It listens for two broadcasts that show or hide
 * the view, and on show it fetches trip info for the received order id. The fetch result is
 * searched for that order, which is kept in serialOrderInfo and used to refresh the IM button; if
 * it is missing, the view is told the fetch failed. Call setView before onCreatePage, because
 * onCreatePage hides the view, hands this presenter to it and registers the receiver.
 * onDestroyPage unregisters the receiver and releases IM for the last order found.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.didi.sdk.business.api.IMServiceHelper
import com.didi.sdk.business.api.IMServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastHelper
import com.didi.sdk.tools.utils.ActivityUtil
import com.didi.sdk.tools.utils.StringUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.api.TripInfoRequest
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.ViewType
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.ISubPassengerInfoView
import com.peltelin.driver.order_serving.serving.util.PageHost
import com.peltelin.driver.order_serving.serving.util.PageNavigator
import com.peltelin.driver.order_serving.traveldetail.TravelDetailPage
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse
import com.peltelin.driver.util.TrackingHelper

/**
 * The constructor context is used only by the fetch listener's destroyed-Activity checks; the
 * receiver uses the context passed to onReceive.
 */
class SubPassengerInfoPresenter(context: Context) {

    companion object {
        /** 页面消失 */
        const val STATUS_GONE = 0
        /** 页面可见 */
        const val STATUS_VISIBLE = 1
    }

    /** 后台拉取数据监听 */
    private interface OnGetOrderInfoListener {
        fun onSuccess(order: NTripInfoResponse.OrderInfo)
        fun onFail()
    }

    private var mView: ISubPassengerInfoView? = null
    private var isSerialOrder: Boolean = false
    private var mSerialOid: String? = null
    private var serialOrderInfo: NTripInfoResponse.OrderInfo? = null
    /**
     * Starts GONE, becomes VISIBLE only on the show broadcast and goes back to GONE in
     * onCreatePage. The cancel broadcast hides the view without resetting it, so
     * changeViewByNavStatus still acts after a cancel.
     */
    private var mVisibleStatus = STATUS_GONE

    private val mOnGetSerialOrderInfoListener = object : OnGetOrderInfoListener {
        override fun onSuccess(order: NTripInfoResponse.OrderInfo) {
            // The fetch is asynchronous, so its response can arrive after the hosting Activity is
            // gone; view work is skipped then.
            if (ActivityUtil.isActivityDestroyed(context as? Activity)) {
                return
            }
            refreshIMButton(order, order.imControlInfo)
        }

        override fun onFail() {
            if (ActivityUtil.isActivityDestroyed(context as? Activity)) {
                return
            }
            mView?.onGetOrderInfoFail()
        }

    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "action_serial_received_view_show" -> {
                    TrackingHelper.trackSerialOrderViewShow()
                    isSerialOrder = true
                    mVisibleStatus = STATUS_VISIBLE
                    // The view is shown and titled even when this extra is null or empty. In that
                    // case no fetch runs and serialOrderInfo keeps its previous value.
                    mSerialOid = intent.getStringExtra("param_serial_strive_oid")
                    mView?.setViewVisible(View.VISIBLE)
                    mView?.setSubPsgTitleInfo(context.getString(R.string.hh_main_serial_finish_btn))
                    if (!StringUtil.isEmpty(mSerialOid)) {
                        getTripOrderInfo(mSerialOid!!, mOnGetSerialOrderInfoListener)
                    }
                }

                "action_serial_order_canceled" -> {
                    //隐藏连单弹窗
                    mView?.setViewVisible(View.GONE)
                }

            }
        }
    }

    private fun registerBroadcast() {
        BroadcastHelper.registerReceiver(mReceiver, listOf("action_serial_received_view_show",
            "action_serial_order_canceled"))
    }

    private fun dismissSubPsgView() {
        mView?.setViewVisible(View.GONE)
    }

    fun setView(view: ISubPassengerInfoView) {
        this.mView = view
    }

    fun onCreatePage() {
        updateGlobalDataAndView()
        mView?.setPresenter(this)
        registerBroadcast()
    }

    fun onDestroyPage() {
        BroadcastHelper.unregisterReceiver(mReceiver)
        // Only the order from the latest successful lookup is released. Failed lookups set
        // serialOrderInfo to null, so nothing is released after one.
        serialOrderInfo?.run {
            IMServiceHelper.getService().releaseIM(this)
        }
    }

    private fun updateGlobalDataAndView() {
        mVisibleStatus = STATUS_GONE
        dismissSubPsgView()
    }

    //刷新UI
    private fun updateGlobalView(content: String) {
        mView?.setSubPsgTitleInfo(content)
    }

    /**
     * When IM is disabled, the given control info is replaced by ContactBtnControlInfo(3) and no
     * session id is set. Otherwise the given info, which may be null, is passed on as is.
     */
    private fun refreshIMButton(imParams: IMServiceProvider.InvokeImParamsI, imControlInfoParam: IMServiceProvider.ContactBtnControlInfo?) {
        var imControlInfo = imControlInfoParam;
        if (!IMServiceHelper.getService().isIMEnabled()) {
            imControlInfo = IMServiceProvider.ContactBtnControlInfo(3)
        }else {
            mView?.setIMSessionId(IMServiceHelper.getService().getIMSessionId(imParams))
        }
        mView?.updateIMButton(imControlInfo)
    }

    fun changeViewByNavStatus(isNav: Boolean) {
        // The view type follows navigation only while mVisibleStatus is STATUS_VISIBLE. The
        // broadcast that shows the view sets that status.
        if (mVisibleStatus == STATUS_VISIBLE){
            mView?.changeViewType(if (isNav) ViewType.NAV_VIEW else ViewType.NOMAl_VIEW)
        }
    }

    fun onResumePage() {
        // The receiver registered in onCreatePage stays registered until onDestroyPage.
    }

    /**
     * 跳转到订单详情页
     */
    fun forwardToSubTravelDetailPage(context: Context?) {
        TrackingHelper.trackSubTravelDetailClick()
        val bundle = Bundle()
        bundle.putString("params_oid", mSerialOid)
        bundle.putString("params_travel_id", "")
        // The context must be a PageHost or null; any other type makes the cast throw.
        PageNavigator.forward(
            TravelDetailPage::class.java,
            bundle,
            context as PageHost?
        )
    }

    /**
     * 获得子订单信息
     */
    private fun getTripOrderInfo(oid: String, listener: OnGetOrderInfoListener) {
        TripInfoRequest().requestTripInfo(oid, "", object : NetRequestCallback<NTripInfoResponse> {

            override fun onReceiveResponse(id: String?, result: NTripInfoResponse?) {
                // A null result or any nonzero errno counts as failure and clears the cached
                // order.
                if (result == null || result.errno != 0) {
                    listener.onFail()
                    serialOrderInfo = null
                    return
                }
                var orderInfo: NTripInfoResponse.OrderInfo? = null
                // Finds the first order whose id equals oid; return@out leaves the outer run
                // block, which stops the forEach at that match. For a list with ids [A, B, B] and
                // oid B, the first B is kept. A null travel_list or order_list leaves orderInfo
                // null.
                result.travel_list?.order_list?.run {
                    run out@{
                        forEach lit@{
                            if (it.getOrderId() == oid) {
                                orderInfo = it
                                return@out
                            }
                        }
                    }
                }
                // Assigned before the null check, so a lookup that finds no match clears any order
                // cached by an earlier fetch.
                serialOrderInfo = orderInfo
                if (orderInfo == null) {
                    // 没有找到子单信息
                    listener.onFail()
                    return
                }
                listener.onSuccess(orderInfo!!)
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                listener.onFail()
                serialOrderInfo = null
            }
        })
    }
}
