package com.didi.sdk.business.core.sfc.api.model

import com.google.gson.Gson

/** Models of the SFC order requests. */
class SFCOrderModel {
    /** The params of an action on a passenger's card (such as inviting the passenger). */
    class CardModel {
        private var passengerCard: Any? = null
        private var type: Int? = null
        private var tabId: String? = null
        private var cheatModel: String? = null

        fun setPassengerCard(card: Any?) { passengerCard = card }
        fun setType(type: Int?) { this.type = type }
        fun setTabId(tabId: String?) { this.tabId = tabId }
        fun setCheatModel(cheatModel: String) { this.cheatModel = cheatModel }

        fun build(cardId: String): Map<String, Any> = mapOf(
            "card_id" to cardId, "type" to type, "tab_id" to tabId, "cheat_model" to cheatModel,
            "passenger_card" to passengerCard?.let { Gson().toJson(it) }
        ).filterValues { it != null }.mapValues { it.value!! }
    }
}
