package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/** Message types on the long link (Wire 1.x enum). */
public enum MsgType implements ProtoEnum {
    /**
     * getValue, not the ordinal, gives the code on the wire, so entries may be reordered but not
     * renumbered.
     */
    kMsgTypeAppPushMessageReq(0x0400),
    kMsgTypeDriverMsgPayReq(0x0401),
    kMsgTypeCommonMsgReq(0x0402),
    kMsgTypeDmcMsgReq(0x0403),
    kMsgTypeHhCommonMsgReq(0x0404),
    kMsgTypeHhDmcMsgReq(0x0405);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
