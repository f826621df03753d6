/*
 * An interceptor receives a chain, reads its request, and may pass it on through proceed.
 */
package com.didi.drn.util.intercept

import java.io.IOException

interface Interceptor<T, V> {

    fun intercept(chain: Chain<T, V>?): Response<T>

    interface Chain<T, V> {

        fun request(): Request<V>?

        @Throws(IOException::class)
        fun proceed(request: Request<V>?): Response<T>?
    }
}
