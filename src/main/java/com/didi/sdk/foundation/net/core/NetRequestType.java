package com.didi.sdk.foundation.net.core;

/** How a request is sent: a GET with query parameters, a form POST, or a POST with a JSON body. */
public enum NetRequestType {
    /**
     * isPost(false) picks GET; the builder's default is POST.
     */
    GET,
    POST,
    POST_JSON
}
