/*
 * Sets Prism's package name and Omega host from the app and environment, then initializes Prism
 * last.
 */
package com.peltelin.driver.app.third.prism

import android.app.Application
import com.didi.sdk.business.api.BusinessEnvironment
import com.xiaojuchefu.prism.tool.Prism
import kotlin.jvm.JvmStatic

object PrismInitHelper {

    @JvmStatic
    fun init(app: Application) {
        Prism.setPackageName(app.packageName)
        Prism.setOmegaHost(BusinessEnvironment.getInstance().omegaHost)
        Prism.init(app)
    }
}
