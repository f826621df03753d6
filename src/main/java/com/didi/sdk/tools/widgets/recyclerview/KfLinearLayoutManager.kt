package com.didi.sdk.tools.widgets.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical linear layout manager. */
open class KfLinearLayoutManager(context: Context) : LinearLayoutManager(context)
