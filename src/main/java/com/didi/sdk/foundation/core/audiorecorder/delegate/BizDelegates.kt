package com.didi.sdk.foundation.core.audiorecorder.delegate

import android.content.Context
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizViewService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService

// Each delegate reads the business manager of the current config through its resolver on every call,
// so it is null-safe before init and follows a new config.

/** Writes the recorder's log while the config gives a business logger. */
class BizLoggerDelegate(private val resolver: () -> Any?) {
    fun log(msg: String) {
        if (resolver() != null) BusinessLog.getInstance().info("AudioRecord", msg)
    }

    fun d(msg: String) = log(msg)
}

/** Keeps the context and record config the business event tracker works with. */
class BizEventTrackerDelegate(private val resolver: () -> Any?) {
    var context: Context? = null
        private set
    var recordConfig: AudioRecordConfig? = null
        private set

    fun init(context: Context) {
        if (resolver() != null) this.context = context.applicationContext
    }

    fun bindContext(context: Context) = init(context)

    fun setRecordConfig(config: AudioRecordConfig) {
        if (resolver() != null) recordConfig = config
    }
}

/** The business passport manager gives no user fields, so each getter answers null. */
class BizPassportManagerDelegate(private val resolver: () -> BizPassportManager?) {
    fun getBusinessId(): String? = null
    fun getUserId(): String? = null
    fun getPhone(): String? = null
    fun getToken(): String? = null
}

class BizOnlineStateManagerDelegate(private val resolver: () -> BizOnlineStateManager?)

/** The business order manager gives no order members, so no serving order is known. */
class BizOrderServingManagerDelegate(private val resolver: () -> BizOrderServingManager?) {
    fun getOrderServing(): BizOrder? = null

    fun isOrderServing(): Boolean = getOrderServing() != null
}

class BizViewServiceDelegate(private val resolver: () -> BizViewService?)

class BizTtsServiceDelegate(private val resolver: () -> TtsService?)

class BizAudioUploaderDelegate(private val resolver: () -> BizAudioUploader?)
