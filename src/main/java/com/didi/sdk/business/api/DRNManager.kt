package com.didi.sdk.business.api

import android.app.Application
import android.util.Log
import com.didi.drn.ApplicationHolder
import com.didi.drn.api.logger.DRNLogger
import com.didi.drn.bundle.manager.BundleSDKParamsImpl
import com.didi.drn.core.BundleManagementModuleConfig
import com.didi.drn.trace.DRNTraceImpl
import com.didi.drn.util.Logger
import com.draberio.bundle.manager.DRNBundleManager
import com.facebook.drn.api.ITrace

/**
 * The React Native container: holds its config. init hands the app to the DRN layer, sends its log
 * to logcat and starts the bundle manager with the header's common params.
 */
class DRNManager private constructor() {

    var config: DRNConfig? = null
        private set

    /** The toggle and tracking bridge the engine asks. */
    val trace: ITrace = DRNTraceImpl()

    fun init(config: DRNConfig) {
        // Stored first, so config is already set when the bundle manager starts.
        this.config = config
        ApplicationHolder.setApplication(config.app)
        // Every DRN log line goes to logcat at debug level under the tag "DRN".
        Logger.setLogger(object : DRNLogger {
            override fun log(msg: String) {
                Log.d("DRN", msg)
            }
        })
        // commonParams is called once here, so later changes to the token or city are not passed
        // on. A missing header or function gives an empty map.
        val params = config.header?.commonParams?.invoke().orEmpty()
        // A missing or non-numeric access_key_id or city_id becomes 0, and a missing token becomes
        // "". Any number type is taken, e.g. a Long 12 becomes the Int 12. extraParams gets a copy
        // of all params.
        DRNBundleManager.init(
            config.app,
            BundleSDKParamsImpl(
                BundleManagementModuleConfig(
                    accessKeyId = (params["access_key_id"] as? Number)?.toInt() ?: 0,
                    appVersion = appVersion(config.app),
                    cityId = (params["city_id"] as? Number)?.toInt() ?: 0,
                    token = params["token"]?.toString().orEmpty(),
                    extraParams = params.toMutableMap()
                )
            )
        )
    }

    private fun appVersion(app: Application): String =
        try {
            // Any failure, or a null versionName, gives "" rather than failing init.
            app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
        } catch (e: Exception) {
            ""
        }

    companion object {
        private val INSTANCE = DRNManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
