package com.didi.onehybrid.api.core;

import android.app.Activity;

/** A web page view of the hybrid kit. */
public interface IWebView {
    /**
     * Returns a String, while IWebResourceRequest.getUrl returns a parsed Uri.
     */
    String getUrl();

    Activity getActivity();
}
