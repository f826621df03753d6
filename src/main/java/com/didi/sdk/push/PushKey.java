// The push SDK's listener key (com.didi.sdk.push): a key per message type.
package com.didi.sdk.push;

public interface PushKey {
    long generateKey();

    class Creator {
        public static PushKey createPushMsgKey(final int msgType) {
            // The key is the message type widened to long, so listeners for the same type share a
            // key.
            return () -> msgType;
        }
    }
}
