/*
 * Carries the three SmartCall hooks. They come from the chained Builder or from the companion
 * build block, which applies the block to a fresh Builder. Nothing here checks that the view
 * factory is present; SmartCall.initialize throws when it is null.
 */
package com.didi.sdk.business.core.smartcall.api.twohundredeighteengacvvv

class SmartCallConfig(
    val mUploadCallStatus: IUploadCallStatus?,
    val mCreateSmartCallView: ICreateSmartCallView?,
    val mOpenNotification: IOpenNotification?
) {

    class Builder {

        private var mUploadCallStatus: IUploadCallStatus? = null
        private var mCreateSmartCallView: ICreateSmartCallView? = null
        private var mOpenNotification:IOpenNotification? = null

        /**
         * 上传来电状态
         */
        fun uploadCallStatus(callStatus: IUploadCallStatus): Builder {
            this.mUploadCallStatus = callStatus
            return this
        }

        /**
         * 创建来电View
         *
         * 必传
         */
        fun createSmartCallView(smartView: ICreateSmartCallView): Builder {
            this.mCreateSmartCallView = smartView
            return this
        }

        /**
         * 打开通知
         *
         * 非必传
         */
        fun openNotification(openNotification: IOpenNotification): Builder {
            this.mOpenNotification = openNotification
            return this
        }

        /**
         * A setter that was never called passes null, and a setter called twice keeps its last
         * value.
         */
        fun build(): SmartCallConfig {
            return SmartCallConfig(
                this.mUploadCallStatus,
                this.mCreateSmartCallView,
                this.mOpenNotification
            )
        }
    }

    companion object {
        /**
         * Because the function is inline, the block is expanded at the call site. For example,
         * build { createSmartCallView(v) } yields a config with only the view set.
         */
        inline fun build(block: Builder.() -> Unit): SmartCallConfig {
            return Builder().apply(block).build()
        }
    }
}
