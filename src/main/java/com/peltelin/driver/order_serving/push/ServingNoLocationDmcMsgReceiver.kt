/*
 * Receives DMC pushes of one message type and logs each payload. For each message with non-null
 * data, it records a tracking event carrying the message's oid and order status, and does nothing
 * more.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg

class ServingNoLocationDmcMsgReceiver : DmcDiPushListener<ServingNoLocationMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991005)
    }

    override fun onReceived(dmcMsg: DmcMsg<ServingNoLocationMsg>) {
        BusinessLog.getInstance().log("ServingNoLocationDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes()[0]}, data = ${dmcMsg.data}")
        // A push without data is still logged above but produces no tracking event.
        val msg = dmcMsg.data ?: return
        EventTracker.getInstance().trackEvent("hh_tech_serving_no_location_push_resp_ck", mapOf(
            "oid" to msg.oid, "order_status" to msg.orderStatus))
    }
}
