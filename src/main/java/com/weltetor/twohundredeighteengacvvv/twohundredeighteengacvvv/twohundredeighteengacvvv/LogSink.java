/*
 * Accepts log messages at two levels, info and debug, as plain strings.
 */
package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv;

public interface LogSink {

    void info(String msg);
    void debug(String msg);
}
