package com.didi.sdk.business.core.hotmap.mode

/** The news broadcast banner: background gradient colours, icon address and title. */
class BannerInfo(val gradientColors: List<String>? = null, val imageUrl: String? = null, val title: String? = null)
