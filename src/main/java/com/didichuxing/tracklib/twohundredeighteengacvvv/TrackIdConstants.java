/*
 * Defines three integer track id constants holding the values 1, 2 and 3.
 */
package com.didichuxing.tracklib.twohundredeighteengacvvv;

public interface TrackIdConstants {
    public static final int TRACK_ID_LIMIT = 0x1;
    public static final int TRACK_ID_THREE = 0x3;
    public static final int TRACK_ID_TWO = 0x2;
}
