/*
 * Integer flag constants, where FLAG_NONE is 0.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingFlag {
    int FLAG_NONE = 0;
    int FLAG_ONE = 1;
    int FLAG_TWO = 2;
}
