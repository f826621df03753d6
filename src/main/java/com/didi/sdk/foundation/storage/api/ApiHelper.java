/*
 * Empty holder class whose private constructor prevents instantiation.
 */
package com.didi.sdk.foundation.storage.api;

public final class ApiHelper {
    private ApiHelper() {
    }
}
