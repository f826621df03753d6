/*
 * Decides from remote toggles read through Apollo and from the device model whether three hook
 * features may run on this device. Each check first needs its toggle to allow. It then reads a
 * comma-separated model list from the toggle's experiment params. getIsAllow treats that list as a
 * whitelist; the other two checks treat it as a blacklist.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.security.safecollector.DeviceInfo
import kotlin.jvm.JvmStatic

class ApolloUtils {
    companion object {

        /**
         * getIsAllowCheck reads the same black_models param name as the suspend-abort check, but
         * from its own toggle's experiment.
         */
        private const val ioThreadCount = "hook_io_thread_count"
        private const val ioThreadCountCheck = "hook_io_thread_count_check" //检测开关
        private const val whiteModels = "white_models"
        private const val blackModels = "black_models"
        private const val threadSuspendAbortHook = "thread_suspend_abort_hook"


        @JvmStatic
        fun getIsAllow(): Boolean {
            val toggle = Apollo.getToggle(ioThreadCount, false)
            if (!toggle.allow()) {
                return false
            }

            val props = toggle.getExperiment()
            val whiteModels = props.getParam(whiteModels, "") as String

            // An empty whitelist admits every model once the toggle allows.
            if (TextUtils.isEmpty(whiteModels)) {
                return true
            }

            val currentModels = DeviceInfo.model()


            // Example: " M1 , ,M2" on model M2 splits into three entries. The blank entry is
            // skipped, and M2 matches after trimming, so the result is true; matching is exact.
            val models = whiteModels.split(",")

            for (model in models) {
                val realModel = model.trim()
                if (!TextUtils.isEmpty(realModel) && TextUtils.equals(realModel,currentModels)) {
                    return true
                }
            }

            // A non-empty whitelist with no match refuses the device.
            return false
        }

        @JvmStatic
        fun getThreadSuspendAbortHookAllow(): Boolean {
            val toggle = Apollo.getToggle(threadSuspendAbortHook, false)
            if (!toggle.allow()) {
                return false
            }

            val props = toggle.getExperiment()
            val blackModels = props.getParam(blackModels, "") as String

            // Here the list is a blacklist, so an empty list excludes no model.
            if (TextUtils.isEmpty(blackModels)) {
                return true
            }

            val currentModels = DeviceInfo.model()

            val models = blackModels.split(",")

            for (model in models) {
                val realModel = model.trim()
                if (!TextUtils.isEmpty(realModel) && TextUtils.equals(realModel,currentModels)) {
                    return false
                }
            }

            // Reached when no listed entry equals the current model.
            return true
        }

        @JvmStatic
        fun getIsAllowCheck(): Boolean {
            val toggle = Apollo.getToggle(ioThreadCountCheck, false)
            if (!toggle.allow()) {
                return false
            }

            val props = toggle.getExperiment()
            val blackModels = props.getParam(blackModels, "") as String

            if (TextUtils.isEmpty(blackModels)) {
                return true
            }

            val currentModels = DeviceInfo.model()

            val models = blackModels.split(",")

            for (model in models) {
                val realModel = model.trim()
                if (!TextUtils.isEmpty(realModel) && TextUtils.equals(realModel,currentModels)) {
                    return false
                }
            }

            return true
        }
    }
}
