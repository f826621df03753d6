/*
 * Declares the chain type for exception interceptors, which yields Boolean responses.
 */
package com.didi.drn.exception.interceptor

import com.didi.drn.util.intercept.Interceptor

interface ExceptionInterceptorChain : Interceptor.Chain<Boolean, ExceptionRequest>
