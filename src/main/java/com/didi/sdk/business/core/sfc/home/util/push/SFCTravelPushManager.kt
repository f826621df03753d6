/*
 * Fans out three kinds of incoming push messages, order cancellation, order payment and travel
 * cancellation, to every registered OnTravelPushListener. registerListener and unregisterListener
 * maintain one shared listener set and hook the three push adapters into ModuleManager, detaching
 * them once the set becomes empty. Each adapter, and notifyTravelCancel, walks a snapshot of the
 * set and calls the matching callback.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.push.ModuleManager
import com.didi.sdk.business.core.sfc.home.util.push.twohundredeighteengacvvv.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.twohundredeighteengacvvv.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.twohundredeighteengacvvv.TravelCancelMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**推送管理统一发布接口*/
object SFCTravelPushManager {

    // ==========================
    // 事件监听
    // ==========================
    private val travelPushListeners = Collections.newSetFromMap(/* map = */ ConcurrentHashMap<OnTravelPushListener, Boolean>())

    /**
     * Lets callers inject a travel cancellation directly, and it reaches listeners the same way as
     * a pushed one. Copying the set to a list first means a listener that unregisters mid-loop
     * does not disturb this iteration.
     */
    fun notifyTravelCancel(model: TravelCancelModel) {
        travelPushListeners.toList().forEach {
            it.onReceiveTravelCancel(model)
        }
    }

    // ==========================
    // 事件监听器注册
    // ==========================
    fun registerListener(listener: OnTravelPushListener) {
        travelPushListeners.add(listener)
        // The add runs before this check, so the set is never empty here and the three adapters
        // are handed to ModuleManager on every call, not only the first.
        if (travelPushListeners.isNotEmpty()) {
            ModuleManager.getInstance().register(orderCancelledDiPushListener)
            ModuleManager.getInstance().register(orderPayMsgDiPushListener)
            ModuleManager.getInstance().register(travelCancelMsgDiPushListener)
        }
    }

    // ==========================
    // 事件监听器消除
    // ==========================
    fun unregisterListener(listener: OnTravelPushListener) {
        travelPushListeners.remove(listener)
        // The adapters stay attached while any listener remains. Removing a listener that was
        // never added leaves the set unchanged but still runs this check.
        if (travelPushListeners.isEmpty()) {
            ModuleManager.getInstance().unregister(orderCancelledDiPushListener)
            ModuleManager.getInstance().unregister(orderPayMsgDiPushListener)
            ModuleManager.getInstance().unregister(travelCancelMsgDiPushListener)
        }
    }

    // ==========================
    // 监听订单取消
    // ==========================
    private val orderCancelledDiPushListener =
            OrderCancelledDiPushListener { model ->
                travelPushListeners.toList().forEach {
                    // Iterates a snapshot, as in notifyTravelCancel; with no listeners the push is
                    // simply dropped.
                    it.onReceiveOrderCancel(model)
                }
            }

    // ==========================
    // 监听订单支付完成
    // ==========================
    private val orderPayMsgDiPushListener =
            OrderPayMsgDiPushListener { model ->
                travelPushListeners.toList().forEach {
                    it.onReceiveOrderPaid(model)
                }
            }

    // ==========================
    // 监听行程取消事件
    // ==========================
    private val travelCancelMsgDiPushListener =
            TravelCancelMsgDiPushListener { model ->
                travelPushListeners.toList().forEach {
                    it.onReceiveTravelCancel(model)
                }
            }

    // ==========================
    // 行程推送监听
    // ==========================
    interface OnTravelPushListener {
        /**
         * Each callback defaults to doing nothing, so implementers override only the events they
         * need.
         */
        fun onReceiveOrderPaid(model: OrderPaidModel) {
            // override optional
        }

        fun onReceiveOrderCancel(model: OrderCancelModel) {
            // override optional
        }

        fun onReceiveTravelCancel(model: TravelCancelModel) {
            // override optional
        }
    }

}
