/*
 * Integer status constants; CODE_2011 holds the same value as ServingCode.CODE_2011.
 */
package com.didi.sdk.business.api.serving.common;

public interface ServingStatus {

    int STATUS_ONE = 1;
    int STATUS_TWO = 2;
    int STATUS_FOUR = 4;
    int STATUS_FIVE = 5;
    int STATUS_SEVEN = 7;
    int STATUS_EIGHT = 8;
    int STATUS_ELEVEN = 11;
    int STATUS_TWELVE = 12;
    int CODE_2011 = 2011;
}
