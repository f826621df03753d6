package com.didi.sdk.business.api

import android.app.Application

/** Key-value storage settings: storageType 1 keeps stores in SharedPreferences, 2 in MMKV. */
class KVStorageConfig(
    val app: Application,
    val debug: Boolean,
    val storageType: Int,
    val enableStringSetOptimized: Boolean
) : ApiSettings()
