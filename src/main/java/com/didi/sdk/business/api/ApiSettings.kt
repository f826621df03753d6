package com.didi.sdk.business.api

/** Settings handed to a foundation API (see StorageApi). */
open class ApiSettings
