/*
 * Receives an integer event code together with a map of string parameters.
 */
package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv;

import java.util.Map;

public interface EventCallback {

    void onEvent(int code, Map<String, String> params);
}
