/*
 * Sends a tracking event for a message item, with the id built from the prefix plus msg_item_sw,
 * and includes page and statistics content only when they are non-null.
 */
package com.didi.sdk.business.core.msg.omega

import com.didi.sdk.business.api.EventTracker

object MsgOmegaUtil {
    
    private const val EVENT_ID_PREFIX = "hh_"

    @JvmStatic
    fun trackMsgItemSw(page: String?, statisticsContent: String?) {
        val map = HashMap<String, String>()
        page?.let { map["page"] = it }
        statisticsContent?.let { map["statistics_content"] = it }
        EventTracker
            .getInstance()
            .trackEvent(EVENT_ID_PREFIX + "msg_item_sw", map)
    }
}
