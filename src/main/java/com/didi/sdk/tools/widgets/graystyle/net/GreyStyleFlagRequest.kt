/*
 * Contract for a request that reports through Callback whether the whole app should be greyed.
 */
package com.didi.sdk.tools.widgets.graystyle.net

interface GreyStyleFlagRequest {

    interface Callback {
        /**
         *  请求完成，不需要全局置灰
         */
        fun onNoNeedApplyGreyStyle()

        /**
         *  请求完成，需要全局置灰
         */
        fun onNeedApplyGreyStyle()
    }

    fun request(callback: Callback)
}
