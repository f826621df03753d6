/*
 * Mirrors a remote toggle's on/off state and polling interval into key-value storage. Both values
 * are read from storage once, when the object is first initialized. The getters return those
 * snapshots. The listener registered in init only writes to storage, so changes show up at the
 * next initialization of the object.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.KVStorageManager
import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didichuxing.apollo.sdk.ApolloToggle

object ServingRecoverControlApollo {
    const val DEFAULT_MIN_DURATION = 15
    private const val SERVING_RECOVER_SWITCH = "SERVING_RECOVER_SWITCH"
    private const val SERVING_RECOVER_DURATION = "SERVING_RECOVER_DURATION"

    private val mServingRecoverStorage: KVStorageServiceProvider.Storage = KVStorageManager.getInstance().getStorage("serving_recover_switch")
    private val mServingRecoverControl = mServingRecoverStorage.getBoolean(SERVING_RECOVER_SWITCH, false)

    private val mDuration = mServingRecoverStorage.getInt(SERVING_RECOVER_DURATION, DEFAULT_MIN_DURATION);

    init {
        ToggleListenerBuilder.getInstance().addListener("hhdriver_serving_recover_order_report_switch") {
            applyApolloConfig(it)
        }
    }

    private fun applyApolloConfig(toggle: ApolloToggle?) {
        if (toggle != null && toggle.allow()) {
            mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, true)
            // The interval comes from the experiment's "duration" param, with 15 as the default.
            // When the toggle is off, only the switch is cleared and the previously stored
            // duration stays.
            mServingRecoverStorage.putInt(SERVING_RECOVER_DURATION, toggle.experiment.getParam("duration", DEFAULT_MIN_DURATION))
        } else {
            mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, false)
        }
    }

    fun getServingRecoverControl(): Boolean {
        return mServingRecoverControl
    }


    fun getServingRecoverDuration(): Int {
        return mDuration
    }
}
