package com.didi.sdk.business.core.home.component.viewholder.header

/** One cell of the home icon grid. */
class JinGangCell(val name: String? = null, val jumpUrl: String? = null)
