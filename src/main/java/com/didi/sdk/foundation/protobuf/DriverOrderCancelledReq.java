package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/** An order-cancelled push (Wire 1.x message). */
public final class DriverOrderCancelledReq extends Message {
    /**
     * Tag 1 on the wire; a message without it decodes with oid null.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;

    private DriverOrderCancelledReq(Builder b) {
        oid = b.oid;
        // setBuilder lets Wire carry the builder's unknown fields over to the message.
        setBuilder(b);
    }

    @Override
    public boolean equals(Object o) {
        // Equal when the oids match, both null included; unknown fields are left out of equality
        // and hash.
        return o instanceof DriverOrderCancelledReq && equals(oid, ((DriverOrderCancelledReq) o).oid);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(oid);
    }

    public static final class Builder extends Message.Builder<DriverOrderCancelledReq> {
        public String oid;

        public Builder oid(String v) { oid = v; return this; }

        @Override
        public DriverOrderCancelledReq build() {
            return new DriverOrderCancelledReq(this);
        }
    }
}
