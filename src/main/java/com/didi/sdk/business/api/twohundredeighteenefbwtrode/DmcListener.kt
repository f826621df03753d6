/*
 * Contract for receiving typed DmcMessage payloads, where implementers declare the message types
 * they accept.
 */
package com.didi.sdk.business.api.twohundredeighteenefbwtrode

import com.didi.sdk.business.api.dmc.message.DmcMessage

@com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv.twohundredeighteenbrycsi
interface DmcListener<T> {
    /**
     * Nullable, so an implementation may supply no type list.
     */
    val targetMsgTypes: IntArray?

    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMessage<T>?)
}
