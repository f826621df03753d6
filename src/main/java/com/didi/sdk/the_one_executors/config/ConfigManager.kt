/*
 * Builds ExecutorConfig values from three sources: a remote toggle read through the
 * twohundredeighteen types, a SharedPreferences file, and hardcoded defaults. saveConfig2Sp reads
 * the remote values and stores them in the file. getConfigFromSp later rebuilds a config from that
 * file, so it returns defaults until a save has run. Both reading paths fall back to
 * getDefaultConfig when an exception is thrown.
 */
package com.didi.sdk.the_one_executors.config

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.the_one_executors.twohundredeighteenefbwtrode.LogUtil
import com.didichuxing.apollo.sdk.twohundredeighteendamwthjy
import com.didichuxing.apollo.sdk.twohundredeighteengacvvv_2
import com.didichuxing.apollo.sdk.twohundredeighteenojnpefw

object ConfigManager {
    /**
     * 本地数据存储的SP名称
     */
    const val SP_CONFIG_NAME = "the_one_executors_config"

    /**
     * SharedPreferences keys. Only KEY_CPU_CORE_OPT, KEY_TRACE and KEY_STRATEGY are also used as
     * remote parameter names; the other values are read remotely under camelCase names.
     */
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_IO_MAX_SIZE = "io_max_size"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"


    /**
     * Arguments are positional: cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, trace,
     * cpuPriority, ioPriority, strategy. Both readers below repeat these same literal defaults, so
     * all three must be changed together.
     */
    fun getDefaultConfig(): ExecutorConfig {
        return ExecutorConfig(
                        -1,
                        128,
                        128,
                        15000L,
                        false,
                        -1,
                        -1,
                        -1)
    }

    fun getConfigFromApollo(): ExecutorConfig {
        return try {
            val toggle: twohundredeighteenojnpefw = twohundredeighteengacvvv_2.twohundredeighteengacvvv(SP_CONFIG_NAME)
            // When twohundredeighteenbrycsi() returns false, no parameters are read and the
            // defaults are returned.
            if (toggle.twohundredeighteenbrycsi()) {
                val apolloParams: twohundredeighteendamwthjy = toggle.twohundredeighteenefbwtrode()
                val cpuCoreOpt = apolloParams.twohundredeighteengacvvv(KEY_CPU_CORE_OPT, -1)
                val ioMaxSize = apolloParams.twohundredeighteengacvvv("ioMaxSize", 128)
                val cpuCacheSize = apolloParams.twohundredeighteengacvvv("cpuCacheSize", 128)
                val keepAliveTime = apolloParams.twohundredeighteengacvvv("keepAliveTime", 15000L)
                val trace = apolloParams.twohundredeighteengacvvv(KEY_TRACE, 0)
                // The remote trace value is an int. A value of 0 (also the default) gives false, 1
                // or any other nonzero value gives true, and null also gives true.
                val bTrack = null == trace || 0 != trace
                val cpuPriority = apolloParams.twohundredeighteengacvvv("cpuPriority", -1)
                val ioPriority = apolloParams.twohundredeighteengacvvv("ioPriority", -1)
                val strategy = apolloParams.twohundredeighteengacvvv(KEY_STRATEGY, -1)
                ExecutorConfig(cpuCoreOpt, ioMaxSize, cpuCacheSize, keepAliveTime, bTrack,cpuPriority,ioPriority,strategy)
            } else {
                getDefaultConfig()
            }
        } catch (ex: Exception) {
            LogUtil.logError("Apollo getConfig error: " + ex.message)
            getDefaultConfig()
        }
    }

    fun saveConfig2Sp(context: Context) {
        val apolloConfig = getConfigFromApollo()
        LogUtil.logInfo("save to sp : $apolloConfig")
        val edit: SharedPreferences.Editor = context.getSharedPreferences(ConfigManager.SP_CONFIG_NAME, Context.MODE_PRIVATE).edit()
        edit.putInt(KEY_CPU_CORE_OPT, apolloConfig.cpuCoreOpt)
        edit.putInt(KEY_IO_MAX_SIZE, apolloConfig.ioMaxSize)
        edit.putInt(KEY_CPU_CACHE_SIZE, apolloConfig.cpuCacheSize)
        edit.putLong(KEY_KEEP_ALIVE_TIME, apolloConfig.keepAliveTime)
        edit.putBoolean(KEY_TRACE, apolloConfig.trace)
        edit.putInt(KEY_CPU_P, apolloConfig.cpuPriority)
        edit.putInt(KEY_IO_P, apolloConfig.ioPriority)
        edit.putInt(KEY_STRATEGY, apolloConfig.strategy)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so write errors are not reported here.
        edit.apply()
    }

    fun getConfigFromSp(context: Context): ExecutorConfig {
        return try {
            val configSP: SharedPreferences = context.getSharedPreferences(SP_CONFIG_NAME,
                    Context.MODE_PRIVATE
            )
            // Missing keys take the same defaults as getDefaultConfig. A key stored with another
            // type throws ClassCastException, which the catch below turns into defaults.
            val executorConfig = ExecutorConfig(
                    configSP.getInt(KEY_CPU_CORE_OPT, -1),
                    configSP.getInt(KEY_IO_MAX_SIZE, 128),
                    configSP.getInt(KEY_CPU_CACHE_SIZE, 128),
                    configSP.getLong(KEY_KEEP_ALIVE_TIME, 15000L),
                    configSP.getBoolean(KEY_TRACE, false),
                    configSP.getInt(KEY_CPU_P, -1),
                    configSP.getInt(KEY_IO_P, -1),
                    configSP.getInt(KEY_STRATEGY, -1),
            )
            LogUtil.logInfo("readFromSp: $executorConfig")
            executorConfig
        } catch (ex: Exception) {
            LogUtil.logError("getConfigSP failed " + ex.message)
            getDefaultConfig()
        }
    }

}
