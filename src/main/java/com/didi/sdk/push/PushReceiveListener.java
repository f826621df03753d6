// The push SDK's receive listener (com.didi.sdk.push), found through META-INF/services.
package com.didi.sdk.push;

public interface PushReceiveListener<T> {
    /**
     * Called with each response; T is the response type, such as ByteArrayPushResponse.
     */
    void onReceive(T response);
}
