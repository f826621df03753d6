package com.didi.payment.base.model;

public class PayInfo {
    /**
     * Public fields with no checks; either may be null.
     */
    public String url;
    public String title;
}
