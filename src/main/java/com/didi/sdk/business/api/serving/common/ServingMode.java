/*
 * Integer mode constants, where MODE_NONE is 0.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingMode {
    int MODE_NONE = 0;

    int MODE_ONE = 1;

    int MODE_TWO = 2;
}
