/*
 * Holds no members; the private constructor blocks instances and the final class blocks
 * subclasses.
 */
package com.weltetor.speechalg;

public final class SpeechAlgUtils {
    private SpeechAlgUtils() {
    }
}
