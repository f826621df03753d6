// The push SDK's raw response (com.didi.sdk.push).
package com.didi.sdk.push;

public class ByteArrayPushResponse {
    private final int msgType;
    private final byte[] originData;

    public ByteArrayPushResponse(int msgType, byte[] originData) {
        this.msgType = msgType;
        // The array is kept as given, not copied; the caller's later changes show through
        // getOriginData.
        this.originData = originData;
    }

    public int getMsgType() {
        return msgType;
    }

    public byte[] getOriginData() {
        return originData;
    }
}
