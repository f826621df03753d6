package com.didi.sdk.foundation.net;

/**
 * The answer to one request, on the thread the request asked for: the parsed answer, or an error
 * whose errno is the HTTP status, or -1 when no answer came or it didn't parse.
 */
public interface NetRequestCallback<T> {

    /**
     * tag is the request's getTag(): its path or API name, empty if none was set.
     */
    void onReceiveResponse(String tag, T response);

    void onReceiveError(String tag, BaseNetResponse response);
}
