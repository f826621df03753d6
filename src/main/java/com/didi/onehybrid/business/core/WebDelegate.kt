package com.didi.onehybrid.business.core

/** The web page's delegate. */
class WebDelegate {
    /** Told when a page leaves for a third-party host. */
    interface ThirdHostInterceptListener
}
