/*
 * Handler for one message type whose payload arrives as a nullable raw String.
 */
package com.didi.sdk.business.api.twohundredeighteenefbwtrode

@com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv.twohundredeighteenbrycsi
interface ModuleSpec {
    val targetMsgType: Int

    @Throws(Throwable::class)
    fun onReceived(msg: String?)
}
