package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The answer to a ticket change for a sub-company (errno and errmsg). */
class ChildCompanyResponse : BaseNetResponse()
