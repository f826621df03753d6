/*
 * Receives transfer lifecycle callbacks: start and stop notices plus event codes, with or without
 * a parameter map.
 */
package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv;

import java.util.Map;

public interface TransferListener {

    void onEvent(int code);

    void onEvent(int code, Map<String, String> params);

    void onStop();

    void onStart();
}
