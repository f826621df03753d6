package com.didi.sdk.foundation.push.didi.listener.base

/** Service type of the long-link listeners that DiPushCenter registers from META-INF/services. */
interface DiPushListener
