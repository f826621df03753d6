package com.didi.sdk.business.core.msg.api.model

/** One page of the message list. */
class PagerInfo(val pageNo: Int = 0, val hasMore: Boolean = false, val items: List<Any> = emptyList())
