/*
 * Handles pay push messages by reading each message's order id and skipping empty ids or a repeat
 * of the last remembered id, then forwarding the message to PayOrderNotifier and reporting success
 * with a localized text to each PayServiceProviderImpl listener. The remembered id is companion
 * state shared across instances and is updated only when the order cache holds the order, so
 * pushes for uncached orders are never deduplicated.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils
import com.didi.sdk.business.api.PayOrderNotifier
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.ResourceUtil
import com.didichuxing.foundation.registry.annotation.AutoRegister
import com.squareup.wire.Wire

@AutoRegister(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {

    override fun onReceived(wire: Wire, msg: DriverMsgPayReq) {
        val orderId = Wire.get<String>(msg.oid, "")
        if (validOrderId(orderId)) {
            refreshLatestOid(orderId)
            PayOrderNotifier.getInstance().notifyPayMessage(msg)
            dispatchGotPaied(orderId)
        }
    }

    companion object {
        private fun validOrderId(orderId: String?): Boolean {
            // Only the single most recent id is compared, so for cached orders the sequence A, A,
            // B, A delivers A, B, A.
            return !TextUtils.isEmpty(orderId) && !TextUtils.equals(orderId, lastPushPayMsgOid)
        }

        // Only remember the oid once the order is known to the serving service
        private fun refreshLatestOid(orderId: String) {
            val order = OrderServingService.getInstance().getOrderCache().getOrder(orderId)
            if (order != null) {
                lastPushPayMsgOid = orderId
            }
        }

        private var lastPushPayMsgOid = ""
        private fun dispatchGotPaied(orderId: String) {
            val msg = ResourceUtil.getString(R.string.has_paied)
            val listeners = PayServiceProviderImpl.listeners
            for (l in listeners) {
                // The second argument, true, reports the order as paid.
                l.onPayResult(orderId, true, msg)
            }
        }
    }
}
