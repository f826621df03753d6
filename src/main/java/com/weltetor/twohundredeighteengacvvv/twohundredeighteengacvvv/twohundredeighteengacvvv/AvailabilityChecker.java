package com.weltetor.twohundredeighteengacvvv.twohundredeighteengacvvv.twohundredeighteengacvvv;

import android.content.Context;

/**
 * Marked for the same loader lookup as the transfer service.
 */
@com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv.twohundredeighteenbrycsi
public interface AvailabilityChecker {
    /**
     * Check if the environment is available for the application
     *
     * @return true if available, false otherwise
     */
    boolean isAvailable(Context context);
}
