package com.didi.sdk.business.core.orderselector.constants

import androidx.annotation.StringRes

/** One step of the grab-order loading dialog: its text, its animation and how long it shows. */
class GrabDialogRes(@StringRes val textRes: Int, val animSource: Int, val duration: Long)
