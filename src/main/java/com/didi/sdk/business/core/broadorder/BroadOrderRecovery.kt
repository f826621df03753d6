/*
 * Listens for app foreground changes and, on state 1 (logged as ACTIVE), schedules a recovery
 * check. The check first settles a paid serving order. Only when there is none does it turn to the
 * broad order cache. There, an expired order is closed with a strive result and any other order is
 * shown again. Any other state is only logged.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.BroadOrderPushManager
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.serving.ServingOrderManager
import com.didi.sdk.business.core.broadorder.manager.BroadOrderManager
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.ThreadUtilNS

internal class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    override fun onForegroundStateChanged(state: Int) {
        if (state == 1) {
            BusinessLog.getLogger().info(TAG, "onAppStatChanged to ACTIVE")
            // The check runs later through ThreadUtilNS.post with 1000, not inside the listener
            // callback itself.
            ThreadUtilNS.post({
                val servingOrderManager = ServingOrderManager.getInstance()
                val servingOrder = servingOrderManager.getServingOrderHolder().getServingOrder()
                // Only a non-null, paid order with hasHandledPaidOrder() false goes to
                // BroadOrderManager and then to the paid-order handler; return@post skips the
                // cache check.
                if (servingOrder != null && servingOrder.isPaid() && !servingOrderManager.hasHandledPaidOrder()) {
                    // 服务单已经支付完成
                    BroadOrderManager.onServingOrderPaid(servingOrder.getOrderId())
                    servingOrderManager.getPaidOrderHandler().handle(servingOrder.getOrderId())
                    return@post
                }
                val broadOrderCache = BroadOrderCache.getInstance()
                if (broadOrderCache.hasCache()) {
                    // The cache is left alone while BroadOrderPushManager reports a push showing
                    // on the current activity.
                    if (!BroadOrderPushManager.getInstance()
                            .isShowing(activity = ContextProvider.getInstance().getCurrentActivity())) {
                        val broadOrder = broadOrderCache.getBroadOrderStore().getBroadOrder()
                        if (broadOrder != null && broadOrder.isExpired()) {
                            // 接单方案UI失效
                            BusinessLog.getLogger().info(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                            // The strive result carries only the order id; the log names this step
                            // as a cancel.
                            broadOrderCache.getBroadOrderStore().postStriveResult(BroadOrderStriveResult(broadOrder.getOrderId()))
                        } else {
                            // 接单方案UI
                            broadOrderCache.showBroadOrder(broadOrderCache.getBroadOrderStore().getBroadOrder())
                        }
                    }
                }
            }, 1000);
        } else {
            BusinessLog.getLogger().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }

}
