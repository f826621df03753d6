/*
 * Declares the start and stop operations the facade forwards to, paired by an id with parameters,
 * an EventCallback, a TransferListener or no argument; start alone also takes a bare id or a
 * LogSink.
 */
package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv;

import java.util.Map;

@com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv.twohundredeighteenbrycsi
public interface TransferService {
    void start(int id, Map<String, String> params);
    void stop(int id, Map<String, String> params);

    void start(EventCallback callback);
    void stop(EventCallback callback);
    void start(TransferListener listener);
    void stop(TransferListener listener);
    void start();
    void stop();
    void start(int id);
    void start(LogSink logSink);
}
