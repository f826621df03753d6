/*
 * Serves as the single entry point for bundle handling. It stores the context and SDK parameters,
 * registers a process lifecycle observer, and starts the background startup work. Each bundle
 * request goes to a new GetBundleProcessor.
 */
package com.draberio.bundle.manager

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.core.BundleInitializer
import com.draberio.bundle.manager.core.BundleStartupChecker
import com.draberio.bundle.manager.core.GetBundleProcessor
import com.draberio.bundle.manager.core.BatchProcessor
import com.draberio.bundle.manager.lifecycle.BundleLifecycleObserver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DRNBundleManager {

    /**
     * Assigned only in init. Reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonParams: IBundleSDKParams

    internal lateinit var context: Context

    fun init(context: Context, bundleSDKParams: IBundleSDKParams) {
        // Both fields are set before the coroutine launches, so the launched steps see them
        // already assigned.
        this.context = context
        this.commonParams = bundleSDKParams
        // 监听生命周期
        ProcessLifecycleOwner.get().lifecycle.addObserver(BundleLifecycleObserver())
        // The steps run one after another in a single coroutine, and init returns without waiting
        // for them.
        GlobalScope.launch {
            BundleStartupChecker.check()
            BundleInitializer().initialize()
            BatchProcessor.startPollingBatchFetch()
        }
    }

    /**
     * The callback is passed straight through, and each call builds its own processor.
     */
    fun getBundle(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        GetBundleProcessor().getBundle(bundleName, callback)
    }

    /**
     * 获取BundlePath路径
     */
    fun getBundlesPath(context: Context): String = BundleDownloadManager.getDRNBundlesPath(context)

    fun getBaseBundle(callback: (DRNBundleResult) -> Unit) {
        GetBundleProcessor().getDRNBaseBundle(callback)
    }
}
