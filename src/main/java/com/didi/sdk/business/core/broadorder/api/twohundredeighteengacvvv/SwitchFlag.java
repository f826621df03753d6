/*
 * On and off values, 1 and 0, for a switch.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

public interface SwitchFlag {
    /**
     * 开关状态：打开
     */
    int FLAG_ON = 1;

    /**
     * 开关状态：关闭
     */
    int FLAG_OFF = 0;
}
