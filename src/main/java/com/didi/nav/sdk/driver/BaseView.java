package com.didi.nav.sdk.driver;

import com.didi.nav.sdk.page.PageListener;

public interface BaseView<T> {
    /**
     * getPageListener is the only method an implementation must supply.
     */
    PageListener getPageListener();
}
