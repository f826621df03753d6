package com.didi.sdk.foundation.protobuf;

/** Which broad orders a filter takes out. */
public enum DriverOrderFilterType {
    /**
     * A plain enum with no wire values of its own, unlike MsgType.
     */
    DriverOrderFilterTypeNone,
    DriverOrderFilterTypeServing
}
