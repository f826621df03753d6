package com.didi.sdk.tools.utils.ktx

import android.content.Context

/** The application context, under the name the safety module calls. */
fun getAppContext(): Context = appContext
