/*
 * Counts consecutive location-upload failures and emits one tracking event each time the count
 * reaches a limit read from a remote toggle. The companion's init fetches the toggle and
 * subscribes onToggleChanged for later updates. Both paths recompute the limit through
 * refreshLocReportErrCountLimit. Callers invoke trackLocReportErr for each failure, and
 * resetLocReportErrCount clears the shared counter, so the count reflects only an unbroken run of
 * failures.
 */
package com.didi.sdk.business.core.locationreport.twohundredeighteenbrycsi

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didi.sdk.business.api.ToggleListenerRegistry
import com.didichuxing.apollo.sdk.IToggle

class LocationReportTrackUtil {

    companion object : ToggleListenerRegistry.OnToggleChangedListener {

        private const val TAG = "HhLocationReportTrackUtil -> "

        const val ERR_TYPE_LOC_EMPTY = 0x01

        const val ERR_TYPE_REPORT_EXCEPTION = 0x02

        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 0x03

        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 0x04

        /**
         * Failures counted since the last emitted event or reset.
         */
        private var locUploadErrCount: Int = 0

        // Number of consecutive failures before a tracking event is sent; 0 or less disables tracking
        private var locUploadErrCountLimit: Int = 0

        init {
            val toggle = ToggleListenerBuilder
                    .getInstance()
                    .get("kfdriver_mixing_err_report", ::onToggleChanged)
            refreshLocReportErrCountLimit(toggle)
        }

        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            if (toggle.isAllow) {
                // A disallowed toggle, absent params or an absent key all yield 0, which disables
                // tracking.
                locUploadErrCountLimit = toggle.getParams()?.get("loc_report_err_count_down", 0) ?: 0
            } else {
                locUploadErrCountLimit = 0
            }
            if (locUploadErrCountLimit > 0) {
                BusinessLog.getInstance()
                        .info(TAG + "坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                BusinessLog.getInstance()
                        .info(TAG + "坐标流上传异常监控已禁用")
            }
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // While disabled, the counter is left untouched, so a stale count carries over once
            // tracking is re-enabled.
            if (locUploadErrCountLimit <= 0) {
                return
            }

            locUploadErrCount++
            if (locUploadErrCount >= locUploadErrCountLimit) {
                BusinessLog.getInstance().info(TAG + "坐标流上报异常（已连续失败${locUploadErrCount}次）")
                EventTracker.getInstance().track("tech_loc_report_fail", mapOf(
                        Pair("err_type", errType)
                ))
                locUploadErrCount = 0
            }
        }

        /**
         * Marks parameters expected to hold one of the ERR_TYPE_* codes.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType

    }

}
