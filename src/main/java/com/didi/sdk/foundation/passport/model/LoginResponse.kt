package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The answer to a login by ticket (errno and errmsg). */
class LoginResponse : BaseNetResponse()
