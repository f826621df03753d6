/*
 * On and off values, 1 and 0, for an enable flag.
 */
package com.didi.sdk.business.core.broadorder.api.twohundredeighteengacvvv;

public interface EnableFlag {
    /**
     * 开关状态：打开
     */
    int FLAG_ON = 1;

    /**
     * 开关状态：关闭
     */
    int FLAG_OFF = 0;
}
