/*
 * Builds attribute maps for hook-related events and sends them to the analytics SDK, tagging each
 * one with a fixed SDK version string and the device model. The hook-error and init-error reports
 * are sent only while their stored boolean flags are unset, and each flag is set after its event
 * is tracked. The two message reports carry a type code and a message from the caller and are sent
 * on every call.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceInfo
import java.util.HashMap
import kotlin.jvm.JvmStatic

class ReportUtils {

    companion object {

        private const val EVENT_HOOK_IO_THREAD_ERROR = "tech_hook_io_thread_error";
        private const val EVENT_HOOK_IO_THREAD_INIT_ERROR = "tech_hook_io_thread_init_error"
        private const val EVENT_HOOK_IO_THREAD_MSG = "tech_hook_io_thread_msg"

        private const val EVENT_THREAD_SUSPEND_ABORT_HOOK = "tech_thread_suspend_abort_hook"
        const val TYPE_ABORT_HOOK_ERROR = "1";
        const val TYPE_ABORT_HOOK_TIME_OUT = "2";
        const val TYPE_ABORT_HOOK_INIT = "1";

        //TI对SG的Hook
        const val TYPE_TI_HOOK_START_ERROR = "0";
        const val TYPE_TI_HOOK_GET_INFO_ERROR = "0";
        const val TYPE_TI_HOOK_GET_INFO_CHECK = "2";
        const val TYPE_TI_HOOK_NO_START_ERROR = "3";
        const val TYPE_TI_HOOK_INIT_CHECK = "4";

        @JvmStatic
        fun reportHookError(allow : Boolean) {
            // Returns early once a previous call has stored is_reported, so later hook errors are
            // not tracked again.
            if (SpUtils.instance.getBoolean("is_reported", false)) {
                return;
            }
            val map = HashMap<String, Any>()
            map["allow"] = allow;
            map["sdk_ver"] = "0.1.9";
            map["model"] = DeviceInfo.getModel().toString()
            OmegaSDK.trackEvent(EVENT_HOOK_IO_THREAD_ERROR, map)
            SpUtils.instance.putBoolean("is_reported", true)
        }

        @JvmStatic
        fun reportInitError() {
            // Uses its own flag, is_init_reported, separate from the hook-error flag, so each of
            // the two events is sent at most once on its own.
            if (SpUtils.instance.getBoolean("is_init_reported", false)) {
                return;
            }
            val map = HashMap<String, Any>()
            map["sdk_ver"] = "0.1.9";
            map["model"] = DeviceInfo.getModel().toString()
            OmegaSDK.trackEvent(EVENT_HOOK_IO_THREAD_INIT_ERROR, map)
            SpUtils.instance.putBoolean("is_init_reported", true)
        }

        @JvmStatic
        fun reportTIHookMsg(type : String, msg : String) {
            val map = HashMap<String, Any>()
            map["type"] = type;
            map["msg"] = msg;
            map["sdk_ver"] = "0.1.9";
            map["model"] = DeviceInfo.getModel().toString()
            OmegaSDK.trackEvent(EVENT_HOOK_IO_THREAD_MSG, map)
        }

        @JvmStatic
        fun reportThreadSuspendAbortHook(type : String, msg : String) {
            // Same attributes as reportTIHookMsg; only the event name differs.
            val map = HashMap<String, Any>()
            map["type"] = type;
            map["msg"] = msg;
            map["sdk_ver"] = "0.1.9";
            map["model"] = DeviceInfo.getModel().toString()
            OmegaSDK.trackEvent(EVENT_THREAD_SUSPEND_ABORT_HOOK, map)
        }
    }
}
