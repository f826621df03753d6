package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers

/** The driver app's managers that the recorder works with; its logger and tracker are the app's. */
class BizAudioRecordBizManagers(val recordConfig: AudioRecorderInitHelper.BizAudioRecordConfig) : AudioRecordBizManagers {
    private val passportManager = object : AudioRecordBizManagers.BizPassportManager {}
    private val onlineStateManager = object : AudioRecordBizManagers.BizOnlineStateManager {}
    private val orderServingManager = object : AudioRecordBizManagers.BizOrderServingManager {}
    private val ttsService = object : AudioRecordBizManagers.TtsService {}
    private val viewService = object : AudioRecordBizManagers.BizViewService {}
    private val audioUploader = object : AudioRecordBizManagers.BizAudioUploader {}

    override fun getBizPassportManager() = passportManager
    override fun getBizOnlineStateManager() = onlineStateManager
    override fun getBizOrderServingManager() = orderServingManager
    override fun getTtsService() = ttsService
    override fun getBizAudioRecordEventTracker(): Any = EventTracker.getInstance()
    override fun getBizAudioRecordLogger(): Any = BusinessLog.getInstance()
    override fun getBizViewService() = viewService
    override fun getBizAudioUploader() = audioUploader
}
