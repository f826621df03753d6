/*
 * Defines the integer codes that tag home list items, and ItemData, which pairs one of those codes
 * with its payload.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {

    interface ItemData {

        @ItemViewType
        val type: Int

        /**
         * Untyped payload whose content depends on type, so readers must check type before casting
         * it.
         */
        val data: Any?
    }

    /**
     * Runtime retention keeps the annotation readable through reflection. The codes are not
     * sequential, but all thirteen values differ, so a new code must not reuse any of them.
     */
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {

        companion object {
            const val JIN_GANG_WEI = 0
            const val TYPE_LOC = 10
            const val TYPE_HEADER = 3
            const val TYPE_HOME_CARD = 14
            const val TYPE_MESSAGE_CARD_WEAK = 11
            const val TYPE_MSG_CARD_NORMAL = 16
            const val TYPE_REWARD_BANNER_CARD = 5
            const val TYPE_REWARD_LIST_HEADER = 7
            const val TYPE_HOME_GROWTH_SYSTEM = 6

            const val TYPE_MSG_CARD_SERVE_NOTICE = 12
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21
            const val TYPE_MSG_CARD_WITH_PICTURE = 20
            const val TYPE_PLATFORM_RULES = 22
        }
    }
}
