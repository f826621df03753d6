package com.didi.sdk.keyreport.tools

/** The car-circle service client that NetworkParameter creates. */
interface CarCircleApi : RpcServiceCarCircle
