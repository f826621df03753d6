/*
 * Binds a push listener to the app push message type and the Osprey order strived payload, typed
 * as OspreyOrderStrivedReq; concrete subclasses supply everything else the base class leaves open.
 */
package com.didi.sdk.foundation.push.didi.listener.order

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

abstract class OspreyOrderStrivedPushListener : AbsNormalDiPushListener<OspreyOrderStrivedReq>() {

    /**
     * Final, so subclasses cannot change the message type; each listener shown here returns this
     * same value.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStrivedReq
    }

    /**
     * Matches the generic argument passed to AbsNormalDiPushListener, keeping the type parameter
     * and class object in step.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStrivedReq> {
        return OspreyOrderStrivedReq::class.java
    }
}
