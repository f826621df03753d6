/*
 * Exposes the microphone recording service through AudioRecordServiceProvider by wiring
 * business-supplied managers into a permission checker, a recorder controller and a listener
 * dispatcher. Each collaborator gets resolver lambdas that read curServiceConfig when invoked, so
 * a later init with a new config redirects them without rebuilding any object. init must run
 * first: it stores the config, initialises AudioRecordBizHolder, the event tracker, the dispatcher
 * and the recorder, and only then sets initFlag. Until then, every public method other than init
 * and isInitialized returns early or reports false; afterwards, recording and listener calls are
 * forwarded to the controller and the dispatcher.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.service.annotation.AutoRegister
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 录音服务-服务提供者
 */
@AutoRegister(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * Written only by init and read by every resolver lambda below at call time, so the config
     * current at that moment decides which business manager is used; while it is null, every
     * resolver yields null.
     */
    private var curServiceConfig: AudioRecordServiceConfig? = null

    /**
     * 录音监听器分发者
     */
    private val listenerDispatcher by lazy {
        // Built on first access, which happens inside init; it receives lambdas instead of manager
        // instances so that it follows config replacements.
        AudioRecordListenerDispatcher(
            passportProviderResolver = { curServiceConfig?.bizManagers?.bizPassportManager },
            onlineStateProviderResolver = { curServiceConfig?.bizManagers?.bizOnlineStateManager },
            orderServingProviderResolver = { curServiceConfig?.bizManagers?.bizOrderServingManager },
            ttsServiceProviderResolver = { curServiceConfig?.bizManagers?.ttsService }
        )
    }

    /**
     * 录音业务事件追踪器
     */
    private val eventTracker = BizEventTrackerDelegate {
        // The lambda reads the current config each time it is invoked, so it yields null before
        // init.
        curServiceConfig?.bizManagers?.bizAudioRecordEventTracker
    }

    /**
     * 录音业务日志
     */
    private val logger = BizLoggerDelegate {
        curServiceConfig?.bizManagers?.bizAudioRecordLogger
    }

    // 各类业务服务
    private val passportManager = BizPassportManagerDelegate {
        // The same delegate instances are shared by the permission checker, the recorder and
        // AudioRecordBizHolder, so every component sees the same config switch.
        curServiceConfig?.bizManagers?.bizPassportManager
    }
    private val onlineStateManager = BizOnlineStateManagerDelegate {
        curServiceConfig?.bizManagers?.bizOnlineStateManager
    }
    private val orderServingManager = BizOrderServingManagerDelegate {
        curServiceConfig?.bizManagers?.bizOrderServingManager
    }
    private val viewService = BizViewServiceDelegate {
        curServiceConfig?.bizManagers?.bizViewService
    }
    private val ttsService = BizTtsServiceDelegate {
        curServiceConfig?.bizManagers?.ttsService
    }
    private val audioUploader = BizAudioUploaderDelegate {
        curServiceConfig?.bizManagers?.bizAudioUploader
    }

    // 录音工具类="权限检查器" + "录音控制器"
    private val permissionChecker by lazy {
        // The activity is also resolved lazily from the current config; this single checker serves
        // both the recorder and the provider's own permission calls.
        MicPermissionChecker(
            activityResolver = { curServiceConfig?.activity },
            passportManager = passportManager,
            onlineStateManager = onlineStateManager,
            orderServingManager = orderServingManager,
            viewService = viewService,
        )
    }
    private val recorder by lazy {
        // Lazy like the checker; public methods create it only after the init guard passes, so it
        // is first built inside init.
        AudioRecorderController(
            checker = permissionChecker,
            passportManager = passportManager,
            onlineStateManager = onlineStateManager,
            orderServingManager = orderServingManager,
            ttsService = ttsService
        )
    }

    /**
     * 根据配置，初始化录音服务（允许重复初始化）
     */
    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // Comparison uses equals, so a repeated call with an equal serviceConfig is a no-op even
        // if recordConfig differs; the new recordConfig is then ignored entirely.
        if (curServiceConfig == serviceConfig) {
            return
        }

        // Assigned before any setup step so that resolver lambdas invoked during the steps below
        // already return the new managers.
        curServiceConfig = serviceConfig

        logger.log("录音服务初始化：配置刷新开始：$recordConfig")

        // 录音组件统一管家初始化
        AudioRecordBizHolder.doInit(
            context = { serviceConfig.context },
            isDebuggable = { serviceConfig.isDebuggable },
            logger = logger,
            eventTracker = eventTracker,
            listenerDispatcher = listenerDispatcher,
            recordConfig = recordConfig,
            passportManager = passportManager,
            orderServingManager = orderServingManager,
            uploadService = audioUploader,
        )

        // 事件追踪器初始化
        eventTracker.init(serviceConfig.context)
        // The same context is passed both to init and to bindContext.
        eventTracker.bindContext(serviceConfig.context)

        // 监听器绑定
        listenerDispatcher.start()
        listenerDispatcher.reset()

        // 录音控制器初始化
        recorder.prepare()
        recorder.initialize()

        // 事件追踪器的业务属性设置
        eventTracker.setRecordConfig(recordConfig)

        logger.log("录音服务初始化：配置刷新结束")
        // Set last, so the public guards open only after every step above has finished; if a step
        // throws on the first init, the flag stays false.
        initFlag.set(true)
    } // end of init

    /**
     * 录音组件是否已完成初始化流程
     */
    private val initFlag = AtomicBoolean(false)

    override fun isInitialized(): Boolean {
        return initFlag.get()
    }

    override fun isRecording(): Boolean {
        // Returning before touching recorder also avoids building the lazy controller outside
        // init.
        if (!isInitialized()) {
            return false
        }

        return recorder.isRecording()
    }

    /**
     * Delegates to the overload below with a duration of 0.
     */
    override fun startRecord() = startRecord(0)

    override fun startRecord(durationInMillis: Long) {
        // This check also covers initialisation, because isMicPermissionGranted returns false
        // before init; a missing permission is only logged and is not requested here.
        if (!isMicPermissionGranted()) {
            logger.log("触发开始录音失败（无麦克风权限）")
            return
        }

        recorder.start(durationInMillis)
    }

    override fun pauseRecord() {
        // Before init, pause and stop are silently ignored.
        if (!isInitialized()) {
            return
        }

        recorder.pause()
    }

    override fun stopRecord() {
        if (!isInitialized()) {
            return
        }

        recorder.stop()
    }

    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        // A listener registered before init is dropped, not queued, so it must be registered again
        // once isInitialized returns true.
        if (!isInitialized()) {
            return
        }

        listenerDispatcher.addDurationListener(listener)
    }

    /**
     * Removal before init is likewise ignored, including for a listener that was added under an
     * earlier init.
     */
    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }

        listenerDispatcher.removeDurationListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }

        listenerDispatcher.addErrorListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }

        listenerDispatcher.removeErrorListener(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }

        listenerDispatcher.addStateListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }

        listenerDispatcher.removeStateListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }

        listenerDispatcher.addUploadListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }

        listenerDispatcher.removeUploadListener(listener)
    }

    override fun sliceAudioFile() {
        if (!isInitialized()) {
            return
        }

        // Same init guard as the other controller calls; slicing and resuming uploads are left
        // entirely to the controller.
        recorder.slice()
    }

    override fun resumeUploadTasks() {
        if (!isInitialized()) {
            return
        }

        recorder.resumeUpload()
    }

    /**
     * Returns false both before init and when permission is denied; a caller that needs to tell
     * these apart must also check isInitialized.
     */
    override fun isMicPermissionGranted(): Boolean {
        if (!isInitialized()) {
            return false
        }

        return permissionChecker.isGranted()
    }

    override fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Passes 0 as the scene resource to the three-argument overload.
        requestMicPermission(0, curPage, callback)
    }

    override fun checkMicPermission(@StringRes scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Before init the callback is never invoked, so callers waiting on it receive no answer.
        if (!isInitialized()) {
            return
        }

        permissionChecker.checkMicPermission(scene, curPage, callback)
    }

    override fun requestMicPermission(@StringRes scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Same guard as checkMicPermission; after init the call goes to
        // permissionChecker.requestMicPermission instead of the check path.
        if (!isInitialized()) {
            return
        }

        permissionChecker.requestMicPermission(scene, curPage, callback)
    }

}
