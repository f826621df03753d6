/*
 * Reports the voice assistant card display event, adding "order_id" to its parameters only when an
 * id is given.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.EventTracker

class VoiceAssistantOmegaUtil {
    companion object {
        @JvmStatic
        fun voiceAssistantCardShow(orderId: String?) {
            val params = mutableMapOf<String, Any>()
            orderId?.let { params.put("order_id", it) }
            EventTracker.getInstance().trackEvent("hh_voice_assistant_card_sw", params)
        }
    }
}
