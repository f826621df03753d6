/*
 * Defines four integer card kinds, 0 to 3, that a card factory receives; the IntDef annotation
 * lets lint flag any other int passed where a CardViewType is expected.
 */
package com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv

import androidx.annotation.IntDef

@IntDef(CardViewType.HOLDER_TYPE_BROADCAST, CardViewType.HOLDER_TYPE_PIC, CardViewType.HOLDER_TYPE_TEXT, CardViewType.HOLDER_TYPE_SERVICE_NOTICE)
@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    companion object {
        /**
         * 滚动背景卡片
         */
        const val HOLDER_TYPE_BROADCAST = 0
        /**
         * 图文卡片
         */
        const val HOLDER_TYPE_PIC = 1
        /**
         * 纯文字卡片
         */
        const val HOLDER_TYPE_TEXT = 2

        const val HOLDER_TYPE_SERVICE_NOTICE = 3
    }
}
