package com.didi.sdk.business.core.statedetection.data

/** The row shown when there is no network. */
class StateDetectNoNet(val title: String? = null, val subtitle: String? = null)
