package com.didi.sdk.business.core.home.model

/** The listen-assistant card's data. */
class ListenAssistant {
    /**
     * Null text still shows the card, empty.
     */
    class AssistantInfo(val text: String? = null)
}
