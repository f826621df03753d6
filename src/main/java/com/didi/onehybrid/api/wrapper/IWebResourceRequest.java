package com.didi.onehybrid.api.wrapper;

import android.net.Uri;

import java.util.Map;

/** A resource request of a web page. */
public interface IWebResourceRequest {
    Uri getUrl();

    String getMethod();

    /**
     * One value per header name, so repeated headers can't be told apart.
     */
    Map<String, String> getHeaders();
}
