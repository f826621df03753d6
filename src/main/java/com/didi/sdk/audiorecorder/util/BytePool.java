package com.didi.sdk.audiorecorder.util;

/** Hands out audio buffers. */
public class BytePool {
    public static byte[] obtain(int size) {
        // A zero or negative size gives null, not an empty array.
        return size > 0 ? new byte[size] : null;
    }
}
