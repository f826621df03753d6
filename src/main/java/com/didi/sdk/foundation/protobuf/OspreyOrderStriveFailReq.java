package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/** A failed order grab (Wire 1.x message). */
public final class OspreyOrderStriveFailReq extends Message {
    /**
     * Tag 1 is how oid is found on the wire. Changing it breaks decoding of messages from the
     * other side.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;

    private OspreyOrderStriveFailReq(Builder b) {
        oid = b.oid;
        // Wire 1.x keeps the builder's unknown fields with the message through setBuilder.
        setBuilder(b);
    }

    @Override
    public boolean equals(Object o) {
        // Two messages are equal when their oids are equal, and two null oids count as equal.
        return o instanceof OspreyOrderStriveFailReq && equals(oid, ((OspreyOrderStriveFailReq) o).oid);
    }

    @Override
    public int hashCode() {
        // Matches equals. A null oid hashes to 31, which is 31 * 1 + 0.
        return java.util.Objects.hash(oid);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveFailReq> {
        public String oid;

        public Builder oid(String v) { oid = v; return this; }

        @Override
        public OspreyOrderStriveFailReq build() {
            return new OspreyOrderStriveFailReq(this);
        }
    }
}
