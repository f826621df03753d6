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
        // Nothing is logged while the resolver gives null, for example before init; the tag is
        // always "AudioRecord".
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
        // Keeps the application context, not the one passed, so the delegate never holds an
        // activity. Nothing is kept while there is no tracker.
        if (resolver() != null) this.context = context.applicationContext
    }

    fun bindContext(context: Context) = init(context)

    fun setRecordConfig(config: AudioRecordConfig) {
        // With no tracker the new config is ignored and any earlier one stays.
        if (resolver() != null) recordConfig = config
    }
}

/** The business passport manager gives the signed-in user's id and token; it keeps no business id or phone. */
class BizPassportManagerDelegate(private val resolver: () -> BizPassportManager?) {
    /**
     * Always null: the business passport manager gives no business id.
     */
    fun getBusinessId(): String? = null
    fun getUserId(): String? = resolver()?.userId
    /**
     * Always null, like getBusinessId.
     */
    fun getPhone(): String? = null
    fun getToken(): String? = resolver()?.token
}

class BizOnlineStateManagerDelegate(private val resolver: () -> BizOnlineStateManager?)

class BizOrderServingManagerDelegate(private val resolver: () -> BizOrderServingManager?) {
    fun getOrderServing(): BizOrder? = resolver()?.orderServing

    /**
     * True only while a manager is present and it names an order.
     */
    fun isOrderServing(): Boolean = getOrderServing() != null
}

class BizViewServiceDelegate(private val resolver: () -> BizViewService?) {
    /**
     * Null when the config has no view service, so callers get no card.
     */
    fun getPermissionFloatCardView(context: Context) = resolver()?.getPermissionFloatCardView(context)
}

class BizTtsServiceDelegate(private val resolver: () -> TtsService?)

class BizAudioUploaderDelegate(private val resolver: () -> BizAudioUploader?) {
    /**
     * Null when the config has no uploader.
     */
    fun getUploadCallback(callback: BizAudioUploader.UploadCallback) = resolver()?.getUploadCallback(callback)
}
