/*
 * Passes debug and info messages to one shared, replaceable LogSink and drops them while none is
 * set.
 */
package com.weltetor.loc.transfer.adapter.service;

import com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv.LogSink;

public class LogSinkRegistry {

    public static LogSink sink=null;
    public static void debug(String msg) {
        // Reading sink once into a local keeps the null check and the call on the same object if
        // another thread swaps the field.
        LogSink current = sink;
        if (current != null)
            current.debug(msg);
    }
    public static void info(String msg) {
        LogSink current = sink;
        if (current != null)
            current.info(msg);

    }
}
