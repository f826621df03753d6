/*
 * Integer result codes shared by serving code, with -2 marking failure.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingCode {

    int CODE_FAILED = -2;

    int CODE_1025 = 1025;

    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_FOUR = 4;

    int CODE_2011 = 2011;
}
