package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.chain.DownloadChain
import com.didi.drn.download.pkg.chain.DownloadInterceptor
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.AesAssetDecryptor
import com.didi.drn.download.pkg.utils.Logger2
import com.didi.drn.download.pkg.utils.checkFileMD5
import com.didi.drn.download.pkg.utils.getDRNBundlesPath
import com.didi.drn.download.pkg.utils.unzipFile
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/** The downloaded (encrypted) zip of the request's bundle. */
private fun DownloadRequest.zipFile(): File {
    // Both helpers throw if downloadModel or context is null, so every step of the chain needs
    // both set.
    val model = downloadModel!!
    // For example, name app and version 1.2 give zip/app_1.2.zip under the bundles path.
    return File(getDRNBundlesPath(context!!), "zip/${model.name}_${model.version}.zip")
}

/** Where the request's bundle is unzipped: DRNBundles/name/version. */
private fun DownloadRequest.bundleDir(): File {
    val model = downloadModel!!
    return File(getDRNBundlesPath(context!!), "${model.name}/${model.version}")
}

private fun failed(state: BundleDownloadState, message: String) = BundleDownloadResult().apply {
    this.state = state.code
    this.message = message
}

/** Downloads the bundle's zip, unless a finished download is already there. */
class NetworkInterceptor : DownloadInterceptor {
    override suspend fun intercept(request: DownloadRequest, next: DownloadChain): BundleDownloadResult {
        val zip = request.zipFile()
        // An existing zip is reused without a new download. Only deleting it forces the download
        // to run again.
        if (!zip.exists()) {
            val url = request.downloadModel!!.url
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) {
                        return failed(BundleDownloadState.NetworkFailed, "下载失败, code = ${response.code()}, url = $url")
                    }
                    zip.parentFile?.mkdirs()
                    // The body goes to a .part file that is renamed afterwards, so an interrupted
                    // copy never leaves a file under the zip's name.
                    val part = File(zip.path + ".part")
                    part.outputStream().use { body.byteStream().copyTo(it) }
                    part.renameTo(zip)
                }
            } catch (e: Exception) {
                // Any exception, including I/O errors while copying, becomes NetworkFailed instead
                // of propagating.
                return failed(BundleDownloadState.NetworkFailed, "下载失败, ${e.message}, url = $url")
            }
            Logger2.info("下载完成, url = $url")
        }
        return next.handle(request)
    }

    private companion object {
        val client = OkHttpClient()
    }
}

/** Ends the chain when this bundle version is already unzipped. */
class CacheInterceptor : DownloadInterceptor {
    override suspend fun intercept(request: DownloadRequest, next: DownloadChain): BundleDownloadResult {
        // list() is null when the folder is missing. Both a null and an empty listing fall through
        // to the next step.
        if (request.bundleDir().list()?.isNotEmpty() == true) {
            return BundleDownloadResult().apply {
                state = BundleDownloadState.Success.code
                message = "bundle已存在, bundleName = ${request.downloadModel?.name}"
            }
        }
        return next.handle(request)
    }
}

/** Decrypts the zip and unzips it into the bundle's folder. */
class UnzipInterceptor : DownloadInterceptor {
    override suspend fun intercept(request: DownloadRequest, next: DownloadChain): BundleDownloadResult {
        val zip = request.zipFile()
        // The plain zip sits beside the encrypted one, and finally deletes it on every path,
        // including failure.
        val plain = File(zip.path + ".dec")
        try {
            if (!AesAssetDecryptor.decryptFile(zip.inputStream(), plain)) {
                return failed(BundleDownloadState.DecryptFailed, "bundle解密失败, zip = ${zip.name}")
            }
            if (!unzipFile(plain.path, request.bundleDir().path)) {
                // The partly unzipped folder is removed, so CacheInterceptor won't take it for a
                // finished bundle.
                request.bundleDir().deleteRecursively()
                return failed(BundleDownloadState.UnzipFailed, "zip解压失败, zip = ${zip.name}")
            }
        } finally {
            plain.delete()
        }
        return next.handle(request)
    }
}

/** Checks the zip's MD5; a mismatch removes the zip and what was unzipped from it. */
class VerifyInterceptor : DownloadInterceptor {
    override suspend fun intercept(request: DownloadRequest, next: DownloadChain): BundleDownloadResult {
        val zip = request.zipFile()
        // Asset bundles are checked against assetMd5 and downloads against the model's md5; a null
        // value becomes empty.
        val expected = (if (request.fromAsset) request.assetMd5 else request.downloadModel?.md5).orEmpty()
        // An empty expected hash skips the check entirely.
        if (expected.isNotEmpty() && !checkFileMD5(zip.parent!!, zip.name, expected)) {
            // Deleting both the zip and the folder makes the next run download and unzip again,
            // instead of stopping at the cache.
            zip.delete()
            request.bundleDir().deleteRecursively()
            return failed(BundleDownloadState.VerifyFailed, "md5校验失败, zip = ${zip.name}")
        }
        return next.handle(request)
    }
}

/** Copies a bundle zip from the app's assets (its url is the asset path), then decrypts and unzips it. */
class AssetBundleInterceptor : DownloadInterceptor {
    override suspend fun intercept(request: DownloadRequest, next: DownloadChain): BundleDownloadResult {
        val zip = request.zipFile()
        try {
            zip.parentFile?.mkdirs()
            request.context!!.assets.open(request.downloadModel!!.url).use { input ->
                zip.outputStream().use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            // A failed asset read is reported as DecryptFailed, which is state code 2.
            return failed(BundleDownloadState.DecryptFailed, "asset读取失败, ${e.message}")
        }
        // This runs a fresh UnzipInterceptor with the same next, so the chain resumes after the
        // unzip step.
        return UnzipInterceptor().intercept(request, next)
    }
}
