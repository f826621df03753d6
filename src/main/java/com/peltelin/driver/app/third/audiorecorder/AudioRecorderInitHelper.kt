/*
 * Sets up the audio recording component from a loaded configuration. init passes a callback to
 * RecordConfigStore.loadData, and when that callback succeeds it first applies the config's global
 * and extra settings to AudioRecordConfig, then initializes the AudioRecorderManager singleton
 * with the config and a service config object. The service config gives the library the
 * application context, a debuggable flag, the top activity and a business managers object. The
 * remaining nested classes adapt app pieces to library interfaces: the recording directory, dialog
 * dismissal, a permission tips card on the window's decor view, and forwarding of upload results.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.tools.widgets.KfTextView
import com.didichuxing.security.safecollector.SafeCollector
import com.peltelin.driver.app.DriverApp
import java.io.File

/**
 * 音频组件 初始化辅助类
 */
class AudioRecorderInitHelper {

    companion object {
        /**
         * Every message goes to BusinessLog's info level with this helper's class name as the tag.
         */
        fun log(msg: String) = BusinessLog.getInstance().info("AudioRecorderInitHelper", msg)

        /**
         * Only the load is started here; the recorder itself is set up when the callback's
         * onSucceed runs.
         */
        fun init(application: Application) {
            val callback = ConfigLoadCallback(application)
            RecordConfigStore.loadData(callback)
        }

        class ConfigLoadCallback(val application: Application) : LoadRecordConfigCallback {
            override fun onSucceed(recordConfig: BizAudioRecordConfig) {
                // Settings are pushed to AudioRecordConfig before the manager is initialized with
                // the same config object, so they are in place by the time init runs.
                AudioRecordConfig.applyGlobalSettings(
                    recordConfig.getGlobalSettings(),
                    recordConfig.getExtraSettings()
                )
                AudioRecorderManager
                    .getInstance()
                    .init(
                        recordConfig, AudioRecordConfigImpl(recordConfig, application)
                    )
            }

            class AudioRecordConfigImpl(
                bizAudioRecordConfig: BizAudioRecordConfig,
                private val application: Application,
            ) : AudioRecordServiceConfig {
                /**
                 * Built once per service config, so getBizManagers hands back the same instance on
                 * every call.
                 */
                private val bizManagers = BizAudioRecordBizManagers(
                    bizAudioRecordConfig
                )

                override fun getAppContext(): Context {
                    return application
                }

                override fun isDebuggable(): Boolean {
                    return SafeCollector.isDebuggable(application)
                }

                override fun getTopActivity(): FragmentActivity? {
                    // Can return null when no activity is on top, so callers have to handle a
                    // missing activity.
                    return ContextProvider.getInstance().getTopActivity()
                }

                override fun getBizManagers(): AudioRecordServiceConfig.AudioRecordBizManagers {
                    return bizManagers
                }

            }
        }
    }

    /**
     * Both maps default to empty, so a config built with no arguments applies no settings. Each
     * call to audioDirProvider rebuilds the directory under filesDir and calls mkdirs, so a
     * deleted folder is created again.
     */
    class BizAudioRecordConfig(
        private val globalSettings: Map<String, Any?> = emptyMap(),
        private val extraSettings: Map<String, Any?> = emptyMap(),
    ) : AudioRecordConfig() {

        override fun getGlobalSettings() = globalSettings

        override fun getExtraSettings() = extraSettings

        /**
         * 提供业务实现部分 - 音频录制目录
         */
        val audioDirProvider: () -> File = {
            val audioDir =
                File(DriverApp.getInstance().filesDir, "hh_audio_dir")
            audioDir.mkdirs()
            audioDir
        }
    }

    class BizViewService {

        class BizDialogImpl(val dialog: DialogFragment) :
            AudioRecordBizManagers.BizViewService.BizDialog {
            override fun dismiss() {
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved, rather than throwing.
                dialog.dismissAllowingStateLoss()
            }

        }

        class PermissionTipsCardView(val context: Context) :
            AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {

            // Reuses the tips card already attached to the decor view, inflating it on first use
            override fun getView(): View? {
                // This is null when the context is not a FragmentActivity or the decor view is not
                // a FrameLayout; getView then returns null and setContent has no effect.
                val content: FrameLayout? = (context as? FragmentActivity)?.window?.decorView as? FrameLayout
                return content?.let { decorView ->
                    val peonPermissionView = decorView.findViewById<View>(R.id.permissionTips)
                    // The card is inflated without attaching, then added to the decor view and
                    // returned itself; a later call finds the card by id instead of inflating a
                    // second copy.
                    peonPermissionView
                        ?: LayoutInflater.from(context).inflate(
                            R.layout.hh_layout_permission_tips_card,
                            decorView, false
                        ).also { decorView.addView(it) }
                }
            }

            override fun setContent(tips: String?): AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
                // The lookup goes through getView, so the first setContent call also inflates the
                // card and attaches it.
                getView()?.findViewById<KfTextView>(R.id.permissionTipsContentView)?.text = tips
                return this
            }

            override fun setTitle(title: String?): AudioRecordBizManagers.BizViewService.BizPermissionFloatCardView {
                // The title argument is not used; the call only returns this so calls can be
                // chained.
                return this
            }
        }
    }


    class BizNetService {

        /**
         * When the wrapped callback is null, both success and error are dropped without notice.
         */
        class UploadResponseCallback(val callback: AudioRecordBizManagers.BizAudioUploader.UploadCallback?) : NetRequestCallback<AudioRecordBizManagers.BizAudioUploader.UploadResponse> {
            override fun onReceiveResponse(
                tag: String?,
                response: AudioRecordBizManagers.BizAudioUploader.UploadResponse
            ) {
                // The tag is passed along but handleUploadResult does not read it.
                handleUploadResult(tag, response)
            }

            override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                // Neither the tag nor the error response is passed on, so the caller learns only
                // that the upload failed.
                this.callback?.onFailure()
            }

            fun handleUploadResult(
                tag: String?,
                response: AudioRecordBizManagers.BizAudioUploader.UploadResponse
            ) {
                this.callback?.onSuccess(response)
            }
        }
    }
}
