package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType

/** Common messages of the Hh channel. */
class HhCommonDiPushListenerInner : CommonDiPushListenerInner(MsgType.kMsgTypeHhCommonMsgReq)
