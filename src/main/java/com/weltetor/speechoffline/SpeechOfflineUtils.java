/*
 * Holds no members; the private constructor blocks instances and the final class blocks
 * subclasses.
 */
package com.weltetor.speechoffline;

public final class SpeechOfflineUtils {
    private SpeechOfflineUtils() {
    }
}
