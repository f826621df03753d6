/*
 * Holds the settings for a headless JS task: a Builder collects URL, load mode, offline flag, task
 * name, timeout and initial properties, and the constructor copies them into the config once. The
 * companion builds a config from a lambda, or provides a shared default built from the Builder's
 * starting values. The initial properties are transient, so Java serialization skips them.
 */
package com.didi.drn.core

import android.os.Bundle
import com.didi.drn.core.DRNInstanceConfig.DRNInstanceLoadMode
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JSONArguments
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable
import org.json.JSONObject

/**
 * DRN 后台运行配置Config
 */
@Suppress("unused")
class DRNHeadlessJsTaskConfig internal constructor(builder: Builder) : Serializable {
    val url: String =builder.mUrl

    /**
     * This is a var, so the load mode can still be changed after build().
     */
    var loadMode = builder.mLoadMode

    val isOffLineUsed = builder.mIsOffLineUsed

    val mTaskName = builder.mTaskName

    /**
     * Stays at the Builder default of -1 unless setTaskTimeOut is called.
     */
    val mTimeout: Long = builder.mTimeout

    /**
     * Bundle Object，原样返回
     */
    @Transient
    var initialProperties: WritableNativeMap? = builder.mInitialProperties

    /**
     * The output leaves out url and initialProperties, and prints mTimeout under the label
     * renderTimeout.
     */
    override fun toString(): String {
        return "DRNHeadlessJsTaskConfig(" +
                "loadMode=$loadMode," +
                " isOffLineUsed=$isOffLineUsed," +
                " mTaskName='$mTaskName'," +
                " renderTimeout=$mTimeout," +
                ")"
    }

    class Builder {
        var mUrl = "empty"
        internal var mBaseVersion = "0.74.3"
        var mLoadMode = DRNInstanceLoadMode.MULTI_MODULE
        var mTaskName = ""
        var mBundle = ""
        var mTimeout: Long = -1

        var mIsTimeoutUsed = true
        var mIsOffLineUsed = false

        var mInitialProperties: WritableNativeMap? = null

        fun setUrl(url: String): Builder {
            mUrl = url
            return this
        }

        fun setTaskTimeOut(timeOut: Long): Builder {
            mTimeout = timeOut
            return this
        }

        fun setOffLineUsed(isUse: Boolean): Builder {
            mIsOffLineUsed = isUse
            return this
        }

        fun setTaskName(taskName: String): Builder {
            mTaskName = taskName
            return this
        }

        fun setInitialProperties(initialProperties: Bundle): Builder {
            // If the converted map is not a WritableNativeMap, the safe cast gives null, which
            // also clears any properties set earlier.
            mInitialProperties = Arguments.fromBundle(initialProperties) as? WritableNativeMap
            return this
        }

        fun setInitialProperties(initialProperties: JSONObject): Builder {
            // Uses the same safe cast as the Bundle overload, so an unexpected result type also
            // leaves null here.
            mInitialProperties = JSONArguments.fromJSONObject(initialProperties) as? WritableNativeMap
            return this
        }

        fun setInitialProperties(initialProperties: WritableNativeMap): Builder {
            this.mInitialProperties = initialProperties
            return this
        }

        fun setBundle(bundle: String): Builder {
            this.mBundle = bundle
            return this
        }

        fun build(): DRNHeadlessJsTaskConfig {
            return DRNHeadlessJsTaskConfig(this)
        }
    }

    companion object {
        /**
         * The block runs on a fresh Builder, so build { setTaskName("t") } yields url "empty",
         * MULTI_MODULE and timeout -1.
         */
        fun build(block: Builder.() -> Unit): DRNHeadlessJsTaskConfig {
            val builder = Builder()
            builder.block()
            return builder.build()
        }

        /**
         * This is a single instance created with the companion, so any change to its loadMode or
         * initialProperties is seen by every caller.
         */
        @JvmField
        val DEFAULT = Builder().build()
    }
}
