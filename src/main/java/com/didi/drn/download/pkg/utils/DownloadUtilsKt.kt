/*
 * Shared download helpers: a process-wide atomic counter, a coroutine exception handler that
 * prints and logs uncaught throwables, extensions that split URL strings, and a builder-style
 * helper that fills a BundleDownloadResult and hands it to a callback.
 */
package com.didi.drn.download.pkg.utils

import com.didi.drn.download.pkg.model.BundleDownloadResult
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

//线程安全计数器
val counter = AtomicInteger(0)

/**
 * 提供一个线程安全的计数器的自增方法
 * 返回的结果是自增后最新的数值
 */

fun  incrementCounter() = counter.incrementAndGet()

val exceptionHandler : CoroutineExceptionHandler = LoggingExceptionHandler()

private class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        Logger2.i("--> throwable = $exception")
    }
}


fun String.baseUrl(): String {
    val url = URL(this)
    return "${url.protocol}://${url.authority}"
}

fun String.path(): String {
    return URL(this).path
}

@Throws(MalformedURLException::class)
fun String.getFileNameFromUrl(): String {
    val url = URL(this)
    val path = url.path
    // Takes the text after the last slash, so /x/y.js gives y.js; a path ending in a slash gives
    // an empty string.
    return path.substring(path.lastIndexOf('/') + 1)
}

/**
 * Creates a fresh result, lets the block configure it, then invokes the receiver callback with it.
 */
fun ((BundleDownloadResult) -> Unit).result(result: BundleDownloadResult.()-> Unit){
    val builder = BundleDownloadResult()
    result.invoke(builder)
    this.invoke(builder)
}
