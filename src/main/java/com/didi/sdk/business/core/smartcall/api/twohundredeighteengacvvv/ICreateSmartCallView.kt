/*
 * Declares the factory that builds the incoming-call view from a SecurityCallEntity and returns an
 * ICallIngInterface.
 */
package com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

interface ICreateSmartCallView {
    /**
     * 创建端外来电View
     */
    fun createSmartCallView(securityCallEntity: SecurityCallEntity): ICallIngInterface
}
