/*
 * Logger that forwards every level to LogUtil under the given tag with a fixed prefix, folding
 * exceptions and "{}" placeholders into the message text.
 */
package com.didi.sdk.keyreport.media.mediaplayer.videocache.logger

import com.sdk.poibase.LogUtil
import java.util.Date
import kotlin.jvm.JvmStatic

class LoggerFactory(tag: String) : Logger {
    private var tag: String = "视频缓存-$tag"

    override fun warn(msg: String) {
        LogUtil.w(tag, msg)
    }

    override fun warn(msg: String, e: Exception) = LogUtil.w(tag, "$msg Exception:$e")

    /**
     * Every "{}" is replaced, not just the first: "a {} b {}" with "x" gives "a x b x".
     */
    override fun warn(msg: String, add: String) = LogUtil.w(tag, msg.replace("{}", add))

    // 第一个占位符填日期，第二个填路径
    override fun warn(msg: String, date: Date, path: String) = LogUtil.w(tag, msg.replaceFirst("{}", date.toString()).replaceFirst("{}", path))

    override fun info(msg: String) = LogUtil.i(tag, msg)

    override fun error(msg: String) = LogUtil.e(tag, msg)

    override fun error(msg: String, e: Exception) = LogUtil.e(tag, "$msg Exception:$e")

    override fun error(msg: String, e: Throwable) = LogUtil.e(tag, "$msg Throwable:$e")

    override fun debug(msg: String) = LogUtil.d(tag, msg)

    companion object {
        @JvmStatic
        fun getLogger(tag: String): LoggerFactory {
            // No caching: two calls with the same tag return distinct instances.
            return LoggerFactory(tag)
        }
    }
}
