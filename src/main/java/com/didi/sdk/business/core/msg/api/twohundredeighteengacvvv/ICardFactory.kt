/*
 * Lets the message center request a holder for a CardViewType card, passing a callback the card
 * uses to report unread-count changes.
 */
package com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {

    /**
     * The result is nullable, so callers must handle a type the factory does not build.
     */
    fun createCard(parent: ViewGroup, @CardViewType viewType: Int, callBack: ViewHolderCallBack): Holder?

    interface ViewHolderCallBack
    {
        /**
         * 更新数量
         */
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
