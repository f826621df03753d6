package com.didi.nav.sdk.common.utils;

public class RouteSelectUtils {
    /**
     * Declares no methods, so implementing it needs no code.
     */
    public interface OnSelectListener {
    }
}
