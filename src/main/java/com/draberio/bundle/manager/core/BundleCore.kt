package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.util.DRNLog
import com.draberio.bundle.manager.util.result
import com.draberio.bundle.manager.util.transToDownloadModel
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** What getBundle reports; get() is the code put into DRNBundleResult.status. */
enum class GetBundleStatus(private val code: Int) {
    /**
     * Callers read these numbers from DRNBundleResult.status, so renumbering changes what they
     * see.
     */
    Success(0),
    MissParams(1),
    RequestFailed(2),
    DownloadFailed(3);

    fun get() = code
}

/** The bundle list as the batch query's data field. */
object ListSerializer {
    fun serialize(list: List<DrnBundleMeta>): String = Gson().toJson(list)
}

/** Folders of DRNBundles that hold no bundle. */
private val workDirs = setOf("zip", "temp")

/** The bundles unzipped under DRNBundles/name/version, newest version of each. */
private fun localBundles(): List<DrnBundleMeta> {
    // A missing or unreadable root gives an empty list through orEmpty.
    val root = File(DRNBundleManager.getBundlesPath(DRNBundleManager.context))
    // Skips the work folders. Within a bundle, empty or unlistable version folders are ignored,
    // and a bundle with none is left out. The newest is chosen by versionKey, with ties broken by
    // raw name. E.g. "1.10.2" keys as 000000001.000000010.000000002; parts that are not an Int,
    // such as "beta" or a value too large, stay as text.
    return root.listFiles().orEmpty().filter { it.isDirectory && it.name !in workDirs }.mapNotNull { dir ->
        dir.listFiles().orEmpty().filter { it.isDirectory && it.list()?.isNotEmpty() == true }
            .maxWithOrNull(compareBy<File>({ versionKey(it.name) }, { it.name }))
            ?.let { DrnBundleMeta(dir.name, it.name) }
    }
}

/** "1.10.2" sorts after "1.9.0": each dotted part is padded as a number. */
private fun versionKey(version: String) =
    version.split('.').joinToString(".") { part -> part.toIntOrNull()?.let { "%09d".format(it) } ?: part }

/** The local bundles to poll for, five lists a pass, twenty bundles a list. */
object BatchBundleCache {
    /**
     * refresh runs on IO coroutines; the list is swapped whole, and Volatile makes every reader
     * see the new list.
     */
    @Volatile
    var bundleLists: List<List<DrnBundleMeta>> = emptyList()
        private set

    fun refresh() {
        // E.g. 45 local bundles give lists of 20, 20 and 5.
        bundleLists = localBundles().chunked(20)
    }

    /** New versions are unzipped: the next poll asks about them. */
    fun notifyDownloadFinished() = refresh()
}

/** Removes what an interrupted download left behind. */
object BundleStartupChecker {
    fun check() {
        val zips = File(DRNBundleManager.getBundlesPath(DRNBundleManager.context), "zip")
        // Only ".part" and ".dec" leftovers are deleted; finished zips stay.
        zips.listFiles().orEmpty().filter { it.name.endsWith(".part") || it.name.endsWith(".dec") }.forEach { it.delete() }
    }
}

/** Reads the local bundles into the batch cache. */
class BundleInitializer {
    fun initialize() {
        BatchBundleCache.refresh()
        DRNLog.info("本地bundle: ${BatchBundleCache.bundleLists.flatten()}")
    }
}

/** Fetches one bundle's newest version from the server and downloads it. */
object BundleDownloader {

    /**
     * With useLocal, a bundle already unzipped is answered at once; otherwise the server is asked.
     * The message of a success is the bundle's folder.
     */
    fun downloadAsync(bundleName: String, version: String, useLocal: Boolean, callback: (DRNBundleResult) -> Unit) {
        // Runs on the IO dispatcher. An exception thrown here goes to exceptionHandler, and this
        // code then makes no callback.
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            val context = DRNBundleManager.context
            val root = DRNBundleManager.getBundlesPath(context)
            if (useLocal) {
                // An empty version matches any local copy, which is that bundle's newest unzipped
                // version.
                localBundles().firstOrNull { it.name == bundleName && (version.isEmpty() || it.version == version) }?.let {
                    callback.result {
                        status = GetBundleStatus.Success.get()
                        message = "$root/${it.name}/${it.version}"
                    }
                    return@launch
                }
            }
            val response = try {
                BundleRepo().requestSingleBundle(bundleName, version)
            } catch (e: Exception) {
                DRNLog.log("single 接口失败, ${e.message}")
                null
            }
            val bundle = response?.data
            // Any code but 0 counts as a request failure, including a null response or a null
            // code.
            if (response?.code != 0 || bundle == null) {
                callback.result {
                    status = GetBundleStatus.RequestFailed.get()
                    message = "fetch 接口失败, response = $response"
                }
                return@launch
            }
            // await suspends until the download has finished, whether it succeeded or failed.
            val result = BundleDownloadManager.download(context, bundle.transToDownloadModel()).await()
            // The cache is refreshed before the callback, so a later useLocal call or poll already
            // sees the new version.
            if (result.state == BundleDownloadState.Success.code) BatchBundleCache.refresh()
            callback.result {
                if (result.state == BundleDownloadState.Success.code) {
                    status = GetBundleStatus.Success.get()
                    message = "$root/${bundle.name}/${bundle.version}"
                } else {
                    status = GetBundleStatus.DownloadFailed.get()
                    message = result.message
                }
            }
        }
    }
}
