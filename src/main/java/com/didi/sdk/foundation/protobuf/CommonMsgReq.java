package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/** A common or DMC push: the target message type and its JSON text (Wire 1.x message). */
public final class CommonMsgReq extends Message {
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer type;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String data;

    private CommonMsgReq(Builder b) {
        type = b.type;
        data = b.data;
        // setBuilder lets Wire carry the builder's unknown fields over to the message.
        setBuilder(b);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use type and data only; unknown fields are left out. Either may be
        // null, as both fields are optional.
        return o instanceof CommonMsgReq && equals(type, ((CommonMsgReq) o).type) && equals(data, ((CommonMsgReq) o).data);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, data);
    }

    public static final class Builder extends Message.Builder<CommonMsgReq> {
        public Integer type;
        public String data;

        public Builder type(Integer v) { type = v; return this; }
        public Builder data(String v) { data = v; return this; }

        @Override
        public CommonMsgReq build() {
            return new CommonMsgReq(this);
        }
    }
}
