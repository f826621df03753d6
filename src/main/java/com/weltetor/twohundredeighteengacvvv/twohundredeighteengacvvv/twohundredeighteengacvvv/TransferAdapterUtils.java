/*
 * Holds no members; the private constructor blocks instances and the final class blocks
 * subclasses.
 */
package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv;

public final class TransferAdapterUtils {
    private TransferAdapterUtils() {
    }
}
