package com.didi.sdk.business.core.home.model

/** The home centre dialog a push describes. */
class HomeCenterDialogModel(val title: String? = null, val content: String? = null)
