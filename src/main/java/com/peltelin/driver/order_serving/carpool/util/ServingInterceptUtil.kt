/*
 * Hands an intercept model to the car-status manager with a face-verification callback attached. A
 * successful verification clears the order cache, and a failed one finishes the given activity. A
 * null model returns early, so nothing is logged or intercepted.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.CarStatusModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class ServingInterceptUtil {
    companion object {
        const val TAG = "ServingInterceptUtil =>"

        /**
         * The callback captures context, so the activity passed here is the one that closes on a
         * failed verification.
         */
        fun doIntercept(context: Activity, model: InterceptModel?) {
            if (model == null) {
                return
            }
            BusinessLog.getInstance().info(TAG, "enter serving intercept, type = ${model.type}")

            // On a failed face verification the serving page is closed
            val carStatusModel = CarStatusModel.Builder().apply {
                // The callback is set on the builder before build(model) runs, so the built status
                // model carries both the intercept data and this result handler.
                setFaceVerifyCallback(object : IDiFaceVerifyResultCallback {
                    override fun onResult(success: Boolean) {
                        BusinessLog.getInstance().info(TAG, "serving intercept-face result：$success")
                        if (success) {
                            OrderCache.getInstance().clear()
                        } else {
                            context.finish()
                        }

                    }
                })
            }.build(model)

            CarStatusManager.getInstance().intercept(carStatusModel)
        }
    }

}
