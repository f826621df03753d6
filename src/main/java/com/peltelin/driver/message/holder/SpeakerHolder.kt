package com.peltelin.driver.message.holder

import android.view.View
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.Holder
import com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv.ICardFactory.ViewHolderCallBack

/** The message list's card for HHCardFactory's voice messages. */
class SpeakerHolder(itemView: View, callBack: ViewHolderCallBack) : Holder(itemView)
