/*
 * Declares the optional hook that SmartCall holds for opening notification permission.
 */
package com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv

interface IOpenNotification {

    /**
     * 打开通知权限
     */
    fun openNotification()
}
