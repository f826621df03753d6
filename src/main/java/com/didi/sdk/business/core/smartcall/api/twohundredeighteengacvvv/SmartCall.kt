/*
 * Holds the hooks from a SmartCallConfig in one process-wide object. initialize stores them, and
 * each getter returns its hook, or null before initialize has run or when that hook was never set.
 */
package com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv

object SmartCall {

    private var mUploadCallStatus: IUploadCallStatus? = null
    private var mCreateSmartCallView: ICreateSmartCallView? = null
    private var mOpenNotification: IOpenNotification? = null

    @JvmStatic
    fun getInstance(): SmartCall {
        return this
    }

    fun initialize(config: SmartCallConfig) {
        // Throws before any field is assigned, so a rejected config leaves the earlier hooks in
        // place.
        if (config.mCreateSmartCallView == null) {
            throw IllegalArgumentException("[来电提醒]: 请提供View！")
        }
        mCreateSmartCallView = config.mCreateSmartCallView
        // A later initialize replaces all three hooks and clears any that the new config leaves
        // out.
        mUploadCallStatus = config.mUploadCallStatus
        mOpenNotification = config.mOpenNotification
    }

    fun getCallStatus(): IUploadCallStatus? {
        return mUploadCallStatus
    }

    fun getSmartView(): ICreateSmartCallView? {
        return mCreateSmartCallView
    }

    fun getOpenNotification(): IOpenNotification? {
        return mOpenNotification
    }
}
