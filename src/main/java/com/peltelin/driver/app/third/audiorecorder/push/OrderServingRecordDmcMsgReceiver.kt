/*
 * Handles pushed messages of one subscribed type: each one is logged, and one that carries data
 * updates the order serving cache with its order id and record id.
 */
package com.peltelin.driver.app.third.audiorecorder.push

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.peltelin.driver.app.third.audiorecorder.push.model.PushRecordMsg
import com.peltelin.driver.order_serving.serving.ordercache.OrderServingCacheManager

/*
 * 订单服务中：录音通知
 */
public class OrderServingRecordDmcMsgReceiver : DmcDiPushListener<PushRecordMsg> {

    /**
     * onReceived logs element 0 of this array, so it must keep at least one entry.
     */
    public override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991004)
    }

    public override fun onReceived(dmcMsg: DmcMsg<PushRecordMsg>) {
        BusinessLog.getInstance()
            .info("OrderServingRecordDmcMsgReceiver -> ",
                "msgType = ${getTargetMsgTypes()[0]}, data = ${dmcMsg.data}")
        // Null data ends handling right after the log, so the cache stays untouched.
        val recordMsg: PushRecordMsg = dmcMsg.data ?: return
        OrderServingCacheManager.getInstance().updateRecord(recordMsg.orderId, recordMsg.recordId)
    }
}
