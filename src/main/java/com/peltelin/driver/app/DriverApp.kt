package com.peltelin.driver.app

import android.app.Application
import app.context.AppContextHolder
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.the_one_executors.config.ConfigManager
import com.didi.speech.res.SpeechResManager
import com.didi.tools.performance.hook.utils.SpUtils
import com.didi.tools.performance.scheme.SchemeUploader
import com.didi.sdk.foundation.drn.core.DriverDRNApollo
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.push.thirdparty.ThirdPartyPushCenter
import com.didi.sdk.foundation.storage.core.kvfactory.KVStorageFactory
import com.didi.sdk.foundation.tts.engine.TtsPlayer

/** The driver app's Application: sets the instance, then runs the start-up steps. */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ContextProvider.getInstance().init(this)
        AppContextHolder.setAppContext(this)
        ConfigManager.saveConfig2Sp(this)
        SpUtils.instance.init(this)
        SchemeUploader.getInstance().setContext(this)
        SpeechResManager.instance.init(this)
        KVStorageFactory.init(KVStorageFactory.constructDefaultConfig())
        TtsPlayer.init(this)
        DiPushCenter.init(this)
        ThirdPartyPushCenter.init(this)
        DriverDRNApollo.init()
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
