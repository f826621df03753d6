package com.didi.hawiinav.common.codec;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * To round-trip, readFrom must read the fields in the same order writeTo writes them.
 */
public interface BinaryCodec {
    void readFrom(DataInputStream reader) throws Exception;

    void writeTo(DataOutputStream writer) throws Exception;
}
