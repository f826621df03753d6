package com.didi.nav.sdk.page;

/**
 * Declares no methods; BaseView hands one out through getPageListener.
 */
public interface PageListener {
}
