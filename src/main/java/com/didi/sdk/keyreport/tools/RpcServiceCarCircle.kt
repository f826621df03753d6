package com.didi.sdk.keyreport.tools

import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

/**
 * Comments and likes all answer with ExpPostCommentEntry; adding and removing a like share the
 * request type.
 */
interface RpcServiceCarCircle : RpcService {
    fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
    fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
    fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>)
}
