// Stand-in for the long-link client's connection listener (com.didi.sdk.tpush).
package com.didi.sdk.tpush;

public interface IConnectionRspListener {
    /** code 0 means connected; any other code is a failure. */
    void onConnection(int code);
}
