/*
 * Runs a headless JS task on a lazily built React Native host. A launch builds a
 * HeadlessJsTaskConfig, then either starts the task at once on the current React context, or, when
 * no context exists yet, waits for one to initialise, loads the business bundle from assets, and
 * starts the task then. Ids of started tasks stay in mActiveTasks until the finish callback
 * removes them. Calls must come from the UI thread.
 */
package com.didi.drn

import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.core.DRNReactNativeHost
import com.didi.drn.util.Logger2
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.jstasks.HeadlessJsTaskEventListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * des:Service管理器
 */
object DRNServiceManager {

    private val TAG = "DRNServiceManager"

    /**
     * Ids of tasks that have started and not yet finished: added after startTask returns, removed
     * in onHeadlessJsTaskFinish.
     */
    private val mActiveTasks: MutableSet<Int> = CopyOnWriteArraySet<Int>()

    /**
     * Null if ApplicationHolder has no application on first access. Because lazy caches that null,
     * every later launch then does nothing.
     */
    private val sDRNReactNativeHost: DRNReactNativeHost? by lazy {
        ApplicationHolder.getApplication()?.let { application ->
            DRNReactNativeHost(application)
        }
    }

    fun launchHeadlessJsTask(config: DRNHeadlessJsTaskConfig) {
        startTask(config)
    }


    private fun startTask(config: DRNHeadlessJsTaskConfig) {
        // Throws when called off the UI thread.
        UiThreadUtil.assertOnUiThread()
        // A null initialProperties becomes an empty map. The final true lets the task run while
        // the app is in the foreground.
        val newConfig = HeadlessJsTaskConfig(
            config.mTaskName,
            config.initialProperties ?: Arguments.createMap(),
            config.mTimeout,
            true
        )
        val reactInstanceManager = sDRNReactNativeHost?.reactInstanceManager
        val reactContext = reactInstanceManager?.currentReactContext
        if (reactContext == null) {
            // 1. 延迟加载业务 RN
            reactInstanceManager?.addReactInstanceEventListener(object : ReactInstanceEventListener {
                override fun onReactContextInitialized(reactContext: ReactContext) {
                    // 加载 RN 业务 Bundle
                    reactContext.catalystInstance.loadScriptFromAssets(reactContext.assets, config.url, false)
                    invokeStartTask(reactContext, newConfig)
                    // The one-shot listener removes itself, so a later context re-creation does
                    // not reload the bundle or start the task again.
                    reactInstanceManager.removeReactInstanceEventListener(this)
                }
            })
            // 2. 在后台创建 ReactContext
            if (reactInstanceManager?.hasStartedCreatingInitialContext() != true) {
                reactInstanceManager?.createReactContextInBackground()
            }

        } else {
            invokeStartTask(reactContext, newConfig)
        }
    }

    private fun invokeStartTask(reactContext: ReactContext, taskConfig: HeadlessJsTaskConfig) {
        val headlessJsTaskContext = HeadlessJsTaskContext.getInstance(reactContext)

        // 1. 注册 callBack
        headlessJsTaskContext.addTaskEventListener(object : HeadlessJsTaskEventListener {
            override fun onHeadlessJsTaskStart(taskId: Int) {
                // 启动 HeadlessJS 成功，开始执行任务
                Logger2.logWithTag(TAG, "onHeadlessJsTaskStart: ")
            }

            override fun onHeadlessJsTaskFinish(taskId: Int) {
                // 任务执行结束
                Logger2.logWithTag(TAG, "onHeadlessJsTaskFinish: ")
                mActiveTasks.remove(taskId)
            }
        })

        // 2. 开始执行
        UiThreadUtil.runOnUiThread {
            val taskId = headlessJsTaskContext.startTask(taskConfig)
            mActiveTasks.add(taskId)
        }
    }
}
