package com.didi.sdk.business.core.home.model

/** The DMC payload of the home centre dialog push: the dialog as a JSON string. */
class HomeCenterDialogMsg(val msgJson: String? = null)
