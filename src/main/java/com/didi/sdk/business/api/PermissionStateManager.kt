package com.didi.sdk.business.api

import com.didi.sdk.business.api.PermissionServiceProvider.Permission

/** Keeps whether each permission (by its system names) was last granted or denied. */
class PermissionStateManager private constructor() {

    /**
     * A concurrent map lets results be written and read on different threads.
     */
    private val states = java.util.concurrent.ConcurrentHashMap<String, Boolean>()

    /**
     * type isn't part of the key, so the last result for these names wins, whatever the type.
     */
    fun notifyGranted(type: Int, permission: Permission) {
        // The key is the names joined with ", ", so the same names in another order count as
        // another permission.
        states[permission.string.joinToString()] = true
    }

    fun notifyDenied(type: Int, permission: Permission) {
        states[permission.string.joinToString()] = false
    }

    /** null until a result is known. */
    fun isGranted(permission: Permission): Boolean? = states[permission.string.joinToString()]

    companion object {
        private val INSTANCE = PermissionStateManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
