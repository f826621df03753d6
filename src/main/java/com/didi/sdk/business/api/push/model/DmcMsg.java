package com.didi.sdk.business.api.push.model;

/** One DMC push message: its type and its body parsed into T (null when the body didn't parse). */
public class DmcMsg<T> {

    private final int msgType;
    private final T data;

    public DmcMsg(int msgType, T data) {
        this.msgType = msgType;
        this.data = data;
    }

    public int getMsgType() {
        return msgType;
    }

    public T getData() {
        return data;
    }

    /**
     * getData, getMsg and getPayload all return the same body, which may be null.
     */
    public T getMsg() {
        return data;
    }

    public T getPayload() {
        return data;
    }
}
