/*
 * Collects the toggle keys and parameter names for the text of two order cards:
 * passenger-cancelled and order-won. Each card has title, subtitle and voice broadcast parameters.
 */
package com.didi.sdk.business.core.broadorder.view.util

/**
 * 订单卡片文案使用到的Apollo的Keys
 */
class BroadOrderViewApollos {

    /**
     * Both cards use the same parameter strings ("title", "subtitle", "tts"), so they are told
     * apart only by the toggle key they are read under.
     */
    companion object {

        // 乘客取消订单卡片文案
        // key
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"

        // 标题Key
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE = "title"
        // 副标题Key
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"

        // 语音tts播报Key
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"

        // 抢单成功卡片文案
        // key
        const val HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"
        // 标题Key
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE = "title"
        // 副标题Key
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"

        // 语音tts播报Key
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"
    }
}
