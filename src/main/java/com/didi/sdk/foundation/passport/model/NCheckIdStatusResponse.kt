package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The answer to the ID card status check (errno and errmsg). */
class NCheckIdStatusResponse : BaseNetResponse()
