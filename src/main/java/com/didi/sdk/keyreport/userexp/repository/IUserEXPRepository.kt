/*
 * Declares one operation: fetch an EventVoteDetail from a parameter map, with the result delivered
 * through an RpcService callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

interface IUserEXPRepository {

    /**
     * 获取用户体验详情
     */
    fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)
}
