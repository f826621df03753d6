package com.peltelin.driver.app.third.audiorecorder

import android.content.Context
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/** The driver app's managers that the recorder works with; its logger and tracker are the app's. */
class BizAudioRecordBizManagers(val recordConfig: AudioRecorderInitHelper.BizAudioRecordConfig) : AudioRecordBizManagers {
    /** The signed-in driver, as the sign-in keeps it in the environment. */
    private val passportManager = object : AudioRecordBizManagers.BizPassportManager {
        // Null while not signed in, even if the environment still holds a uid.
        override fun getUserId(): String? = if (DriverInfoService.getInstance().isLogin) BusinessEnvironment.getInstance().uid else null
        // Like the user id, the token is null while not signed in.
        override fun getToken(): String? = if (DriverInfoService.getInstance().isLogin) BusinessEnvironment.getInstance().token else null
    }
    /**
     * The interface's own defaults, with nothing overridden.
     */
    private val onlineStateManager = object : AudioRecordBizManagers.BizOnlineStateManager {}

    /** The first order the cache has as serving. */
    private val orderServingManager = object : AudioRecordBizManagers.BizOrderServingManager {
        // Only the first serving order is offered; it is null when the cache has none.
        override fun getOrderServing(): BizOrder? = OrderCache.getInstance().getServingOrders().firstOrNull()?.let(::ServingOrder)
    }
    private val ttsService = object : AudioRecordBizManagers.TtsService {}
    private val viewService = object : AudioRecordBizManagers.BizViewService {
        override fun getPermissionFloatCardView(context: Context) = AudioRecorderInitHelper.BizViewService.PermissionTipsCardView(context)
    }
    private val audioUploader = object : AudioRecordBizManagers.BizAudioUploader {
        override fun getUploadCallback(callback: AudioRecordBizManagers.BizAudioUploader.UploadCallback) =
            AudioRecorderInitHelper.BizNetService.UploadResponseCallback(callback)
    }

    override fun getBizPassportManager() = passportManager
    override fun getBizOnlineStateManager() = onlineStateManager
    override fun getBizOrderServingManager() = orderServingManager
    override fun getTtsService() = ttsService
    override fun getBizAudioRecordEventTracker(): Any = EventTracker.getInstance()
    override fun getBizAudioRecordLogger(): Any = BusinessLog.getInstance()
    override fun getBizViewService() = viewService
    override fun getBizAudioUploader() = audioUploader

    /** A serving order as the recorder sees it: recorded when its record flag is 1; its trip goes on. */
    private class ServingOrder(private val order: NOrderInfo) : BizOrder {
        override fun getOrderId(): String = order.mOrderId
        /**
         * The remaining fields are fixed: biz id 0, no recorded duration, never pool, never
         * finished.
         */
        override fun getBizId() = 0
        /**
         * No record info, or any flag other than 1, means no recording.
         */
        override fun getAllowRecord() = order.mRecordInfo?.flag == 1
        override fun getTotalRecordDuration() = 0L
        override fun getIsPool() = false
        override fun getOrderFinished() = false
        override fun getTripFinished() = false
    }
}
