/*
 * Implements IUserEXPRepository by passing each call unchanged to the injected
 * RpcServiceEventVote; the repository adds no caching, checking or state of its own.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

class UserEXPRepository(private val rpcServiceEventVote: RpcServiceEventVote) : IUserEXPRepository {

    override fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>) {
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }
}
