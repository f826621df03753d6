/*
 * Sets a state code, either alone, with an alternative route index, or with a long and two ints;
 * the constants cover codes 0 to 5.
 */
package com.didi.common.navigation.listener.event;

public interface StateSetter {
    /**
     * STATE_ALT_FIRST equals STATE_FIRST and STATE_DEFAULT equals STATE_ZERO, so one switch cannot
     * use both names of a pair as case labels.
     */
    int STATE_FIRST = 0x0001;
    int STATE_ZERO = 0x0000;

    int STATE_SECOND = 0x0002;
    int STATE_ALT_FIRST = 0x0001;

    int STATE_DEFAULT = 0x0000;

    int STATE_FOURTH = 0x0004;

    int STATE_THIRD = 0x0003;

    int STATE_FIFTH = 0x0005;

    void setState(int state, int alternativeRouteIndex);

    void setState(int state);

    void setState(long guide, int start, int finish);


}
