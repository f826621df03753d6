package com.didi.payment.base.view.webview;

import java.io.Serializable;

/**
 * Serializable, so it can travel as the intent extra "WEB_MODEL".
 */
public class WebModel implements Serializable {
    public String url;
    public String title;

    public WebModel(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
