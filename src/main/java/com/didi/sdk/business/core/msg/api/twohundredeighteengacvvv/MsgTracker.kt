package com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv

class MsgTracker {
    /** Sends the message centre's events. */
    interface ITrackerDelegate
}
