package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/** Payload types inside an app push message (Wire 1.x enum). */
public enum PushMessageType implements ProtoEnum {
    /**
     * These numbers are compared with PushMsg.type to pick a payload. They must stay fixed, and
     * new types need new numbers.
     */
    kPushMessageTypeDriverNewOrderComingReq(1),
    kPushMessageTypeDriverOrderCancelledReq(2),
    kPushMessageTypeOspreyOrderStriveFailReq(3),
    kPushMessageTypeOspreyOrderStriveSuccReq(4),
    kPushMessageTypeOspreyOrderStrivedReq(5);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
