package com.kf.universal.pay.sdk.method.internal

import android.content.Context
import com.kf.universal.pay.sdk.method.model.PrepayInfo

abstract class PayMethod(@JvmField val mContext: Context) {
    @JvmField
    var mCallBack: CallBack? = null

    abstract fun dopay(payParam: PrepayInfo)

    abstract fun <T> checkPaySupport(payParam: T): Boolean

    abstract fun getChannelID(): Int

    abstract fun getRequestCodeForSign(): Int

    abstract fun <T> checkDataValid(payParam: T): Boolean

    interface CallBack {
        fun onSuccess()

        fun onFail(code: Int, msg: String)
    }
}
