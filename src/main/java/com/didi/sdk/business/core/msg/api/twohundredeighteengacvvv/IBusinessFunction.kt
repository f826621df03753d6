package com.didi.sdk.business.core.msg.api.twohundredeighteengacvvv

/** What the host business offers the message centre. */
interface IBusinessFunction
