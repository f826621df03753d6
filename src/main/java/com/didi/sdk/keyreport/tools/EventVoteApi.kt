package com.didi.sdk.keyreport.tools

/** The event-vote service client that NetworkParameter creates. */
interface EventVoteApi : RpcServiceEventVote
