/*
 * Sets up the DRN manager from the application with a header holding platform info, an
 * empty-params supplier and a common-params supplier.
 */
package com.peltelin.driver.app.third.drn

import android.app.Application
import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.DRNConfig
import com.didi.sdk.business.api.DRNManager
import com.didi.sdk.foundation.net.NetClient
import com.peltelin.driver.app.third.net.NetParams

object DRNInitHelper {

    @JvmStatic
    fun init(app: Application) {
        DRNManager.getInstance().init(DRNConfig.Builder()
            .setHeader(DRNConfig.Header.Builder()
                .setNetParams(NetClient.getPlatformInfo(BusinessEnvironment.getInstance().environment))
                .setEmptyParams { emptyMap() }
                .setCommonParams { NetParams.getParams(true) }
                .build()
                )
            .build(app))
    }
}
