package com.didi.sdk.keyreport.unity.fromserver

/** The vote detail of a user-experience entry, as the server answers it. */
class EventVoteDetail
