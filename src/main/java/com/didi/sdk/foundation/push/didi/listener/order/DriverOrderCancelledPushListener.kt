/*
 * Binds a push listener to the app push message type and the driver-order-cancelled payload, typed
 * as DriverOrderCancelledReq; concrete subclasses supply everything else the base class leaves
 * open.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class DriverOrderCancelledPushListener : AbsNormalDiPushListener<DriverOrderCancelledReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * Of the three values, only the payload type and class differ between these order listeners;
     * both are final here.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    }

    /**
     * Must name the same class as the generic argument given to AbsNormalDiPushListener above.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverOrderCancelledReq> {
        return DriverOrderCancelledReq::class.java
    }
}
