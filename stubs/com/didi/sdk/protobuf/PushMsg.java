// Stand-in for the push SDK's app push message (com.didi.sdk.protobuf), a Wire 1.x message.
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import okio.ByteString;

public final class PushMsg extends Message {
    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long p_id;
    @ProtoField(tag = 2, type = Datatype.INT32)
    public final Integer type;
    @ProtoField(tag = 3, type = Datatype.BYTES)
    public final ByteString payload;

    private PushMsg(Builder b) {
        p_id = b.p_id;
        type = b.type;
        payload = b.payload;
        setBuilder(b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PushMsg)) return false;
        PushMsg m = (PushMsg) o;
        return equals(p_id, m.p_id) && equals(type, m.type) && equals(payload, m.payload);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(p_id, type, payload);
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;
        public Integer type;
        public ByteString payload;

        public Builder p_id(Long v) { p_id = v; return this; }
        public Builder type(Integer v) { type = v; return this; }
        public Builder payload(ByteString v) { payload = v; return this; }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
