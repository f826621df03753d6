package com.didi.sdk.foundation.protobuf;

/** Which app a request comes from. */
public enum SourceType {
    /**
     * The only value, so every source is this one. Append new values after it so its ordinal stays
     * 0.
     */
    SourceTypeHonghu
}
