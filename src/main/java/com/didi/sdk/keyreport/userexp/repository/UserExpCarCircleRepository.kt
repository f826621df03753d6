/*
 * Implements IUserExpCarCircleRepository by passing comment posting and the adding or removing of
 * a great straight to the injected RpcServiceCarCircle, holding no state of its own.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

class UserExpCarCircleRepository(private val rpcServiceCarCircle: RpcServiceCarCircle) : IUserExpCarCircleRepository {

    /**
     * Comment posting takes a typed request object rather than the parameter map that the vote and
     * comment-list repositories use.
     */
    override fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.postExpComment(request, callBack)
    }

    /**
     * Both great calls use ExpGreatRequest and report back with ExpPostCommentEntry, the same
     * result type as postExpComment.
     */
    override fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.addExpGreat(request, callBack)
    }

    override fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.delExpGreat(request, callBack)
    }

}
