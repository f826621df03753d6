/*
 * Creates message-list view holders by inflating the layout that matches a view type into the
 * given parent and wrapping it in the matching holder class. Text, image, service notice and
 * broadcast types each get their own layout and holder, and every holder receives the same
 * callback.
 */
package com.peltelin.driver.message

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.CardViewType
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.Holder
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.ICardFactory
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.ICardFactory.ViewHolderCallBack
import com.peltelin.driver.R
import com.peltelin.driver.message.holder.ImageHolder
import com.peltelin.driver.message.holder.ServiceNoticeHolder
import com.peltelin.driver.message.holder.SpeakerHolder
import com.peltelin.driver.message.holder.TextHolder

class HHCardFactory : ICardFactory {
    /**
     * Each layout is inflated with the parent for its layout parameters but not attached to it,
     * which leaves attaching the view to the caller.
     */
    override fun createCard(parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack): Holder? {
        when (viewType) {
            CardViewType.HOLDER_TYPE_TEXT//文本消息
            -> return TextHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_text, parent, false), callBack)
            CardViewType.HOLDER_TYPE_PIC//图片
            -> return ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_image, parent, false), callBack)
            CardViewType.HOLDER_TYPE_SERVICE_NOTICE //服务提醒
            -> return ServiceNoticeHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false), callBack)
            CardViewType.HOLDER_TYPE_BROADCAST // 语音
            -> return SpeakerHolder(LayoutInflater.from(parent.context).inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false), callBack)
        }
        // Any view type not listed above gets null, so callers must handle a missing holder.
        return null
    }
}
