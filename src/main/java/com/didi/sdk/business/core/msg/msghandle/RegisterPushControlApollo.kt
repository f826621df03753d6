/*
 * Caches a push-registration switch that is read from key-value storage when the object is first
 * created. It also subscribes to a remote toggle and writes that toggle's latest state back to the
 * same storage key. Reads therefore return the value stored at creation, not the toggle's current
 * state.
 */
package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didichuxing.apollo.sdk.Toggle

object RegisterPushControlApollo {
    
    private const val REGISTER_PUSH_PARAM_KEY = "REGISTER_PUSH_PARAM"
    
    private val mRegisterPushStorage = KVStorageServiceManager
        .getProvider()
        .getStorage("register_push_switch")

    // Read once at startup; toggle changes are only persisted for the next launch
    private val registerPushParam = mRegisterPushStorage.getBoolean(REGISTER_PUSH_PARAM_KEY, false)
    
    /**
     * Property initializers run before this block, so the cached value is read before the listener
     * can write anything.
     */
    init {
        ToggleListenerBuilder
            .getInstance()
            .addToggleListener("hhdriver_register_push_switch") { toggle ->
                updateRegisterPushParam(toggle)
            }
    }
    
    private fun updateRegisterPushParam(toggle: Toggle?) {
        // A null toggle is treated like a disabled one and stores false.
        if (toggle != null && toggle.isEnabled()){
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM_KEY, true)
        } else {
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM_KEY, false)
        }
    }

    fun getRegisterPushParamControl(): Boolean {
        return registerPushParam
    }
}
