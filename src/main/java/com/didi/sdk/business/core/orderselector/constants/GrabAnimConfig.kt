package com.didi.sdk.business.core.orderselector.constants

import com.didi.sdk.business.core.orderselector.R

/** The steps the grab-order loading dialog goes through, per dispatch type. */
object GrabAnimConfig {
    const val DISPATCH_TYPE_ASSIGN = 1

    @JvmStatic
    fun getAnimRes(dispatchType: Int): List<GrabDialogRes> {
        val first = GrabDialogRes(R.string.hh_orderselector_grab_loading_submit, R.drawable.hh_orderselector_grab_anim_submit, 1500L)
        val second = if (dispatchType == DISPATCH_TYPE_ASSIGN) {
            GrabDialogRes(R.string.hh_orderselector_grab_loading_assign, R.drawable.hh_orderselector_grab_anim_wait, 3000L)
        } else {
            GrabDialogRes(R.string.hh_orderselector_grab_loading_wait, R.drawable.hh_orderselector_grab_anim_wait, 3000L)
        }
        return listOf(first, second)
    }
}
