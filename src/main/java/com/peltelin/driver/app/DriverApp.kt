package com.peltelin.driver.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.context.AppContextHolder
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.ServingStatusManager
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.MsgCenterConfig
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.IUploadCallStatus
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.SmartCall
import com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv.SmartCallConfig
import com.didi.sdk.foundation.drn.core.DriverDRNApollo
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.push.thirdparty.ThirdPartyPushCenter
import com.didi.sdk.foundation.storage.core.kvfactory.KVStorageFactory
import com.didi.sdk.foundation.tts.engine.TtsPlayer
import com.didi.sdk.the_one_executors.config.ConfigManager
import com.didi.sdk.tools.widgets.graystyle.GreyStyleManager
import com.didi.sdk.tools.widgets.graystyle.twohundredeighteenbrycsi.SpGreyStyleFlagStorage
import com.didi.speech.res.SpeechResManager
import com.didi.tools.performance.hook.utils.SpUtils
import com.didi.tools.performance.scheme.SchemeUploader
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper
import com.peltelin.driver.app.third.audiorecorder.push.OrderServingRecordDmcMsgReceiver
import com.peltelin.driver.app.third.broadorder.BroadOrderInitHelper
import com.peltelin.driver.app.third.drn.DRNInitHelper
import com.peltelin.driver.app.third.location.LocationInitHelper
import com.peltelin.driver.app.third.map.MapInitHelper
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.twohundredeighteenbrycsi.ConfigInitHelper
import com.peltelin.driver.app.third.twohundredeighteenbzzmged.PayInitHelper
import com.peltelin.driver.app.third.twohundredeighteenezdithd.PermissionInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper
import com.peltelin.driver.gray.GrayWhitePages
import com.peltelin.driver.gray.net.DriverGreyStyleFlagRequest
import com.peltelin.driver.message.HHCardFactory
import com.peltelin.driver.message.TTSInterceptor
import com.peltelin.driver.order_serving.modifydeparture.push.ModifyDeparturePushMsgParser
import com.peltelin.driver.order_serving.push.CommonDialogDmcMsgReceiver
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.other.privacy.PrivacyProtocolManager
import com.peltelin.driver.other.recoverreport.RecoverReportManager
import com.peltelin.driver.smartcall.SecurityCallDmcReceiver
import com.peltelin.driver.smartcall.SecurityCallView
import com.peltelin.driver.smartcall.SmartCallingBiz

/**
 * The driver app's Application: sets the instance, then runs the start-up steps. Before the driver
 * agrees to the privacy terms only the launcher routing starts; the login path starts the login
 * page's libraries itself, and the first login restarts the app behind the agreement.
 */
class DriverApp : Application() {

    /** The message centre's config: its cards come from HHCardFactory. */
    var msgCenterConfig: MsgCenterConfig? = null
        /**
         * Null until onCreate gets past the privacy check; it stays null while the driver hasn't
         * agreed.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        // Set before any other step, because getInstance() throws until this line runs.
        instance = this
        ContextProvider.getInstance().init(this)
        AppContextHolder.setAppContext(this)
        // Every step above the privacy check runs whether or not the driver agreed.
        KVStorageFactory.init(KVStorageFactory.constructDefaultConfig())
        // The driver counts as serving while the order cache holds at least one serving order.
        ServingStatusManager.getInstance().setServingProvider { OrderCache.getInstance().getServingOrders().isNotEmpty() }
        PrivacyProtocolManager.observeLoginState()
        // Before agreement nothing below starts, so each of those libraries is unset for the rest
        // of this process.
        if (!PrivacyProtocolManager.shouldInitApplication()) {
            return
        }
        PrivacyProtocolManager.initPassport(this)
        ConfigInitHelper.init(this)
        ConfigManager.saveConfig2Sp(this)
        SpUtils.instance.init(this)
        SchemeUploader.getInstance().setContext(this)
        PermissionInitHelper.init(this)
        PayInitHelper.init(this)
        LocationInitHelper.init(this)
        MapInitHelper.init(this)
        DRNInitHelper.init(this)
        DriverDRNApollo.init()
        PrismInitHelper.init(this)
        UpgradeInitHelper.init(this)
        BroadOrderInitHelper.init(this)
        AudioRecorderInitHelper.init(this)
        SpeechResManager.instance.init(this)
        TtsPlayer.init(this)
        // The manager is set up before the hook is registered, since the hook calls hookActivity
        // for each created page.
        GreyStyleManager.init(this, DriverGreyStyleFlagRequest(), SpGreyStyleFlagStorage(this), GrayWhitePages.whitePages)
        registerActivityLifecycleCallbacks(GreyStyleHook)
        // The push centre is set up before the listeners below are registered on it.
        DiPushCenter.init(this)
        ThirdPartyPushCenter.init(this)
        DiPushCenter.registerDmcPushListener(OrderServingRecordDmcMsgReceiver())
        DiPushCenter.registerDmcPushListener(ServingNoLocationDmcMsgReceiver())
        DiPushCenter.registerDmcPushListener(CommonDialogDmcMsgReceiver())
        DiPushCenter.registerDmcPushListener(SecurityCallDmcReceiver())
        DiPushCenter.registerCommonPushListener(ModifyDeparturePushMsgParser())
        // Built only after agreement, so readers of msgCenterConfig must handle null.
        msgCenterConfig = MsgCenterConfig.build { cardFactory(HHCardFactory()) }
        MsgTTSInterceptorServiceProvider.interceptor = TTSInterceptor()
        SmartCall.getInstance().initialize(SmartCallConfig.build {
            createSmartCallView(SecurityCallView.Factory(this@DriverApp))
            uploadCallStatus(object : IUploadCallStatus {
                override fun uploadCallStatus(status: Int) {
                    // A status comes with no current call is dropped; otherwise it is sent with
                    // that call's ids and order.
                    SmartCallManager.getInstance().currentCall?.let { SmartCallingBiz.uploadCallStatus(it.phoneId, it.phoneType, status, it.oid, null) }
                }
            })
        })
        SafetyCollectManager.init()
        RecoverReportManager.startRecoverReport()
    }

    /** Greys each page on the white list as it is created, as GreyStyleManager asks. */
    private object GreyStyleHook : ActivityLifecycleCallbacks {
        /**
         * Only creation matters: each white-listed page is greyed once, when it is created.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = GreyStyleManager.hookActivity(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        /**
         * Holds the Application from onCreate on; there is no other instance.
         */
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
