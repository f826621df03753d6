/*
 * Answers React Native queries about permission state with a map shaped as data.status. Status
 * starts at 2, meaning refused, and becomes 3 only when the check passes. getAuthStatusSync maps a
 * type string of audio, location or camera to Android permissions and checks the first of them
 * against the provider's context. getNotificationAuthStatusAsync checks whether app notifications
 * are enabled and resolves its promise with the same shape. requestAuth only writes a log line.
 */
package com.didi.sdk.foundation.drn.core.module.kf

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.beatles.im.access.notify.NotificationUtils
import com.didi.drn.codegen.kfdrnturbosspec.NativeTurboPermissionSpec
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ContextProvider
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

class KFTurboPermissionModule(reactContext: ReactApplicationContext?) : NativeTurboPermissionSpec(reactContext) {

    companion object {
        /**
         * These codes are what JS reads under data.status; refused is the default for every
         * outcome except a confirmed grant.
         */
        private const val REFUSE_PERMISSSION = 2
        private const val ARGEE_PERMISSSION = 3

        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        private val recordAudioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

        /**
         * Keys are the type values JS may send; the nullable key type lets a missing type be
         * looked up directly and simply return null.
         */
        val typePermissionMap: Map<String?, Array<String>?> = mapOf(
            "audio" to recordAudioPermissions,
            "location" to locationPermissions,
            "camera" to cameraPermissions,
        )
    }

    init {
        BusinessLog.getInstance().info("KFTurboPermissionModule init")
    }

    override fun requestAuth(readableMap: ReadableMap, promise: Promise) {
        BusinessLog.getInstance().info("KFTurboPermissionModule requestAuth()")
    }

    override fun getAuthStatusSync(readableMap: ReadableMap): WritableMap {
        BusinessLog.getInstance().info("KFTurboPermissionModule getAuthStatusSync() $readableMap")
        val resultMap = WritableNativeMap()
        val valueMap = WritableNativeMap()
        valueMap.putInt("status", REFUSE_PERMISSSION)
        try {
            val type = readableMap.getString("type")
            // An unknown or missing type finds no entry and leaves status at 2. For location only
            // ACCESS_COARSE_LOCATION, the first entry, is checked, so a coarse grant alone yields
            // 3.
            typePermissionMap[type]?.let { typePermissions ->
                val context: Context = ContextProvider.getInstance().context
                val result = ContextCompat.checkSelfPermission(
                    context,
                    typePermissions[0]
                )
                if (result == PackageManager.PERMISSION_GRANTED) {
                    valueMap.putInt("status", ARGEE_PERMISSSION)
                }
            }
        } catch (e: Exception) {
            // Errors are logged rather than thrown, so the caller still gets data.status, holding
            // the default 2 unless a grant was already recorded.
            BusinessLog.getInstance().error("KFTurboPermissionModule getAuthStatusSync() $e")
        }
        resultMap.putMap("data", valueMap)
        return resultMap
    }

    override fun getNotificationAuthStatusAsync(promise: Promise) {
        BusinessLog.getInstance().info("KFTurboPermissionModule getNotificationAuthStatusAsync()")
        val resultMap = WritableNativeMap()
        val valueMap = WritableNativeMap()
        valueMap.putInt("status", REFUSE_PERMISSSION)
        // For example, with notifications turned off for the app the promise resolves with
        // data.status 2, and with them on it resolves with 3.
        if (NotificationUtils.isAppNotificationEnabled(ContextProvider.getInstance().context)) {
            valueMap.putInt("status", ARGEE_PERMISSSION)
        }
        resultMap.putMap("data", valueMap)
        promise.resolve(resultMap)
    }
}
