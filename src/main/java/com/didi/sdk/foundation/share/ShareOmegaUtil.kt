/*
 * Reports taps on a screenshot share UI to EventTracker, sending a fixed event name with a single
 * "page" parameter. The four methods differ only in the event name. A null page is passed through
 * unchanged.
 */
package com.didi.sdk.foundation.share

import com.didi.sdk.business.api.EventTracker

class ShareOmegaUtil {
    companion object {
        @JvmStatic
        fun trackWechatClick(page: String?) {
            val parameters = HashMap<String, Any?>()
            parameters.put("page", page)
            EventTracker.getInstance()
                .trackEvent("kf_screenshot_share_wechat_ck", parameters)
        }

        @JvmStatic
        fun trackMomentClick(page: String?) {
            val parameters = HashMap<String, Any?>()
            parameters.put("page", page)
            EventTracker.getInstance()
                .trackEvent("kf_screenshot_share_moment_ck", parameters)
        }

        /**
         * Cancel has its own event name, so dismissals are counted separately from WeChat and
         * moment clicks.
         */
        @JvmStatic
        fun trackCancelClick(page: String?) {
            val parameters = HashMap<String, Any?>()
            parameters.put("page", page)
            EventTracker.getInstance()
                .trackEvent("kf_screenshot_share_cancel_ck", parameters)
        }

        @JvmStatic
        fun trackCardSwitch(page: String?) {
            val parameters = HashMap<String, Any?>()
            parameters.put("page", page)
            EventTracker.getInstance()
                .trackEvent("kf_screenshot_share_card_sw", parameters)
        }
    }
}
