/*
 * Reports navigation failures through onError, with ERROR_CODE constants 1 to 3 as codes.
 */
package com.didi.common.navigation.listener;

public interface NavListener {

    int ERROR_CODE_1 = 1;
    int ERROR_CODE_2 = 2;
    int ERROR_CODE_3 = 3;

    void onError(int code, String errorText);

}
