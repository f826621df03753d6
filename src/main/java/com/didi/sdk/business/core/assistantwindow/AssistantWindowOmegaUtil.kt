/*
 * Sends two dock analytics events through the EventTracker singleton. Each passes the page and
 * both dock status values as a three-entry parameter map. The methods are JVM-static so Java can
 * call them on the class, and they differ only in the event name.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.EventTracker
import kotlin.jvm.JvmStatic

class AssistantWindowOmegaUtil {

    companion object {
        @JvmStatic
        fun trackDockCheck(page: String, dock_status: String, dock_status_sub: String) {
            EventTracker.getInstance()
                .trackEvent("hh_dri_dock_ck", mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
                ))
        }
        @JvmStatic
        fun trackDockSwitch(page: String, dock_status: String, dock_status_sub: String) {
            EventTracker.getInstance()
                .trackEvent("hh_dri_dock_sw", mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
                ))
        }
    }

}
