/*
 * Fetches one page of messages for a tab and delivers the PagerInfo through the given network
 * callback.
 */
package com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback

interface IMsgData {
    fun createData(tabType: Int, pageNo: Int, pageSize: Int, callback: NetRequestCallback<PagerInfo>)
}
