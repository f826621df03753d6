package com.didi.sdk.keyreport.permission

import android.view.ViewGroup

/** Holds the decor view that the permission description is shown in. */
class DecorViewHolder(var decorView: ViewGroup)
