/*
 * Receives DMC pushes of one message type and may show a pick-up intercept dialog. A dialog
 * appears only when the message has data, an order is cached, the message's orderId refers to that
 * order, the scene is pick-up and the cached order is an appointment order. The embedded JSON is
 * then parsed into an InterceptModel and handed to ArrivedInterceptUtil.showPickupCommonDialog.
 * Every failed check returns silently after the log line.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.tools.utils.StringUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil

/**
 * 展示自定义弹窗消息
 */
class CommonDialogDmcMsgReceiver : DmcDiPushListener<CommonDialogDmcResultMsg> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(991008)
    }

    override fun onReceived(dmcMsg: DmcMsg<CommonDialogDmcResultMsg>) {
        // The message type is read from the first element of getTargetMsgTypes, so the log matches
        // the registered type.
        BusinessLog.getInstance().log("CommonDialogDmcMsgReceiver -> ", "msgType = ${getTargetMsgTypes()[0]}, data = ${dmcMsg.data}")
        val msg = dmcMsg.data ?: return
        val orderInfo = OrderCache.instance.getOrderInfo() ?: return
        // The match uses substring containment. For example, with a message orderId of "123,456"
        // and a cached order "456", the message passes.
        if (StringUtil.isEmpty(msg.orderId) || !msg.orderId.contains(orderInfo.mOrderId)) {
            return
        }
        // Only the pick-up scene is handled, and any other type value has no effect.
        when (msg.type) {
            // 上车拦截 - 预约单展示普通拦截逻辑
            CommonDialogShowSceneType.SCENE_TYPE_PICK_UP -> {
                if (!orderInfo.isAppointOrder()) {
                    return
                }
                val pickupInterceptModel = parseFromPushMsg(msg.json) ?: return
                ArrivedInterceptUtil.showPickupCommonDialog(pickupInterceptModel)
            }
        }
    }

    /**
     * Null, empty or unparseable JSON gives null, and the caller then shows no dialog.
     */
    private fun parseFromPushMsg(interceptData: String?): InterceptModel? {
        if (StringUtil.isEmpty(interceptData)) {
            return null
        }
        return kotlin.runCatching {
            Gson().fromJson(interceptData, InterceptModel::class.java)
        }.getOrNull()
    }
}
