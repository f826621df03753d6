package com.sdk.poibase;

/** The POI layer's debug log (tag, message); it writes through MapLog, the fuller logger. */
public class twohundredeighteenkxxoqrd {
    public static void twohundredeighteenefbwtrode(String tag, String msg) {
        // The message is passed as the argument to "%s", so a % inside it is not read as a format.
        MapLog.logDebug(tag, "%s", msg);
    }
}
