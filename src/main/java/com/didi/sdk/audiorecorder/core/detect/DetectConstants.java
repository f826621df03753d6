package com.didi.sdk.audiorecorder.core.detect;

public class DetectConstants {
    /** What a reader returns when it has nothing to give. */
    public static final byte[] NO_DATA = new byte[0];
}
