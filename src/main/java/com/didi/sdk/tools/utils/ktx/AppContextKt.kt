package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.ContextProvider

fun getAppContext(): Context = ContextProvider.getInstance().getAppContext()
