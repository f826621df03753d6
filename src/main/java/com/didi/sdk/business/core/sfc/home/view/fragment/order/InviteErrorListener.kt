/*
 * When an invite reports an error, this asks the order list fragment's presenter to refresh the
 * order list.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.api.interfaces.IOnInviteResultListener

class InviteErrorListener(private val fragment: MatchOrderListFragment):IOnInviteResultListener {
    override fun onInviteError() {
        //失败的话重新一下车单
        fragment.getPresenter().refresh()
    }
}
