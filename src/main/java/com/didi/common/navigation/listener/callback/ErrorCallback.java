/*
 * Delivers an error as a numeric code plus descriptive text.
 */
package com.didi.common.navigation.listener.callback;

public interface ErrorCallback {

    void onError(int code, String desc);

}
