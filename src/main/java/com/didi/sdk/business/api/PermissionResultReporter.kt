package com.didi.sdk.business.api

import com.didi.sdk.business.api.PermissionServiceProvider.Permission

/** Writes each permission result, with its type and scene, to the business log. */
class PermissionResultReporter private constructor() {

    /**
     * Logs only. No permission state is kept here.
     */
    fun reportGranted(type: Int, permission: Permission) = report(type, permission, true)

    fun reportDenied(type: Int, permission: Permission) = report(type, permission, false)

    private fun report(type: Int, permission: Permission, granted: Boolean) {
        // Logs only type, scene and result, e.g. "type=2 scene=5 granted=true".
        BusinessLog.getInstance().info(TAG, "type=$type scene=${permission.scene} granted=$granted")
    }

    companion object {
        private const val TAG = "PermissionResult"
        private val INSTANCE = PermissionResultReporter()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
