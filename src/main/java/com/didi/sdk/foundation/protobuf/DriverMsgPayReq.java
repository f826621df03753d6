package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/** An order-paid push: the paid order's id (Wire 1.x message). */
public final class DriverMsgPayReq extends Message {
    /**
     * Tag 1 on the wire; a message without it decodes with oid null.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;

    private DriverMsgPayReq(Builder b) {
        oid = b.oid;
        // setBuilder lets Wire carry the builder's unknown fields over to the message.
        setBuilder(b);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the oids match, both null included; unknown fields are left out.
        return o instanceof DriverMsgPayReq && equals(oid, ((DriverMsgPayReq) o).oid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(oid);
    }

    public static final class Builder extends Message.Builder<DriverMsgPayReq> {
        public String oid;

        public Builder oid(String v) { oid = v; return this; }

        @Override
        public DriverMsgPayReq build() {
            return new DriverMsgPayReq(this);
        }
    }
}
