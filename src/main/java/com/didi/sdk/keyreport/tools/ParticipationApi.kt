package com.didi.sdk.keyreport.tools

/** The comment service client that NetworkParameter creates. */
interface ParticipationApi : RpcServiceComment
