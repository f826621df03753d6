/*
 * Implements IUserExpCommentRepository by passing each parameter map and callback straight to the
 * injected RpcServiceComment, for either the comment list or the comment config.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

class UserExpCommentRepository (private val rpcServiceComment: RpcServiceComment)
    : IUserExpCommentRepository {

    override fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>) {
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    /**
     * Results reach the caller only through callBack; this method itself returns nothing.
     */
    override fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>) {
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }
}
