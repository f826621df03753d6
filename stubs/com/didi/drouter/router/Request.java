// Stand-in for the router library's request (com.didi.drouter): the routed URI and its query parameters.
package com.didi.drouter.router;

import android.net.Uri;

public class Request {
    private final Uri uri;

    public Request(Uri uri) {
        this.uri = uri;
    }

    public String getString(String key) {
        return uri.getQueryParameter(key);
    }
}
