package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/** A successful order grab (Wire 1.x message). */
public final class OspreyOrderStriveSuccReq extends Message {
    /**
     * Tag 1 identifies oid on the wire. It must stay the same as the sender's schema, or oid no
     * longer decodes.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;

    private OspreyOrderStriveSuccReq(Builder b) {
        oid = b.oid;
        // Hands the builder's unknown fields to the Wire 1.x message base.
        setBuilder(b);
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on oid alone, and a null oid equals a null oid.
        return o instanceof OspreyOrderStriveSuccReq && equals(oid, ((OspreyOrderStriveSuccReq) o).oid);
    }

    @Override
    public int hashCode() {
        // Agrees with equals. For example, a null oid gives 31 and "a" gives 31 + 97 = 128.
        return java.util.Objects.hash(oid);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveSuccReq> {
        public String oid;

        public Builder oid(String v) { oid = v; return this; }

        @Override
        public OspreyOrderStriveSuccReq build() {
            return new OspreyOrderStriveSuccReq(this);
        }
    }
}
