package com.didi.sdk.foundation.net;

/** The fields every server answer carries: errno (0 for success) and its message. */
public class BaseNetResponse {

    /**
     * Zero means success; NetClient also fills this with -1 or an HTTP status when it builds an
     * error itself.
     */
    private int errno;
    private String errmsg;

    /**
     * Gson uses this no-argument constructor when it parses an answer into this class or a
     * subclass.
     */
    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(errno=" + errno + ", errmsg=" + errmsg + ")";
    }
}
