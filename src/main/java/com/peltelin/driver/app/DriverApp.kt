package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.the_one_executors.config.ConfigManager
import com.didi.speech.res.SpeechResManager
import com.didi.tools.performance.hook.utils.SpUtils
import com.didi.tools.performance.scheme.SchemeUploader

/** The driver app's Application: sets the instance, then runs the start-up steps. */
class DriverApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ContextProvider.getInstance().init(this)
        ConfigManager.saveConfig2Sp(this)
        SpUtils.instance.init(this)
        SchemeUploader.getInstance().setContext(this)
        SpeechResManager.instance.init(this)
    }

    companion object {
        private lateinit var instance: DriverApp

        @JvmStatic
        fun getInstance(): DriverApp = instance
    }
}
