package com.didi.drn.util.intercept

/** What travels down an interceptor chain. */
data class Request<V>(val value: V)

/** What an interceptor chain answers. */
data class Response<T>(val value: T)
