package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/** An order grabbed by another driver (Wire 1.x message). */
public final class OspreyOrderStrivedReq extends Message {
    /**
     * The field number on the wire. Renumbering it stops this oid decoding from messages already
     * sent.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;

    private OspreyOrderStrivedReq(Builder b) {
        oid = b.oid;
        // Carries the builder's unknown fields into the message, as Wire 1.x expects.
        setBuilder(b);
    }

    @Override
    public boolean equals(Object o) {
        // Only oid is compared, and two null oids compare equal.
        return o instanceof OspreyOrderStrivedReq && equals(oid, ((OspreyOrderStrivedReq) o).oid);
    }

    @Override
    public int hashCode() {
        // Consistent with equals. A null oid hashes to 31.
        return java.util.Objects.hash(oid);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStrivedReq> {
        public String oid;

        public Builder oid(String v) { oid = v; return this; }

        @Override
        public OspreyOrderStrivedReq build() {
            return new OspreyOrderStrivedReq(this);
        }
    }
}
