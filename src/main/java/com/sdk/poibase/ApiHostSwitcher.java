/*
 * Holds one public, mutable static base URL that callers read directly; the two methods only swap
 * it between the default and the secondary host constants.
 */
package com.sdk.poibase;

/**
 * 接口base url切换
 */
public class ApiHostSwitcher {
    private static final String DEFAULT_HOST = "https://poi-map.primary.example";
    private static final String SECONDARY_HOST = "https://map-poi.secondary.example";

    /**
     * Starts at the default host and changes only through the two switch methods or a direct
     * write.
     */
    public static String baseUrl = DEFAULT_HOST;

    /**
     * 设置到默认地址
     */
    public static void useDefaultHost() {
        baseUrl = DEFAULT_HOST;
    }

    public static void useSecondaryHost() {
        baseUrl = SECONDARY_HOST;
    }

}
