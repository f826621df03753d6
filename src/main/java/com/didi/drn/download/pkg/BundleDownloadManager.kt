/*
 * Starts bundle downloads and asset-bundle installs as coroutines on the IO dispatcher, each
 * returning a Deferred result. Each call builds a fresh interceptor chain and hands it one
 * DownloadRequest carrying the context and model, and the chain's return value becomes the result.
 * Remote bundles use network, cache, unzip and verify interceptors, while asset bundles use the
 * asset interceptor then verify. The object itself keeps no fields.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.impl.AssetBundleInterceptor
import com.didi.drn.download.pkg.impl.CacheInterceptor
import com.didi.drn.download.pkg.impl.NetworkInterceptor
import com.didi.drn.download.pkg.impl.UnzipInterceptor
import com.didi.drn.download.pkg.impl.VerifyInterceptor
import com.didi.drn.download.pkg.chain.ChainBuilder
import com.didi.drn.download.pkg.chain.DownloadChain
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.didi.drn.download.pkg.utils.getDRNBundlesPath as bundlesPathOf
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BundleDownloadManager {

    fun download(
        context: Context,
        downloadModel: DownloadModel
    ): Deferred<BundleDownloadResult> {

        // GlobalScope ties the work to no caller's lifecycle, so it keeps running if the caller
        // goes away; callers read the outcome by awaiting the Deferred.
        return GlobalScope.async(Dispatchers.IO + exceptionHandler) {

            val chain: DownloadChain = ChainBuilder()
                .addChain(NetworkInterceptor())
                .addChain(CacheInterceptor())
                .addChain(UnzipInterceptor())
                .addChain(VerifyInterceptor())
                .build()
            chain.handle(
                DownloadRequest().also {
                    it.context = context
                    it.downloadModel = downloadModel
                }
            )
        }
    }

    /**
     * The alias on the import keeps this call from resolving to this same method and recursing.
     */
    fun getDRNBundlesPath(context: Context): String {
        return bundlesPathOf(context)
    }

    fun handleAssetBundle(context: Context, assetBundleModel: AssetBundleModel): Deferred<BundleDownloadResult>{
        return GlobalScope.async(Dispatchers.IO + exceptionHandler) {

            // Bundles shipped in assets skip the network, cache and unzip steps
            val chain: DownloadChain = ChainBuilder()
                .addChain(AssetBundleInterceptor())
                .addChain(VerifyInterceptor())
                .build()

            chain.handle(
                DownloadRequest().also {
                    it.context = context
                    it.fromAsset = true
                    // The md5 travels on the request, not in the DownloadModel, which gets only
                    // name and url.
                    it.assetMd5 = assetBundleModel.md5

                    // The inner it is the new DownloadModel, shadowing the outer request.
                    it.downloadModel = DownloadModel().also {
                        it.name = assetBundleModel.name
                        it.url = assetBundleModel.url
                    }
                }
            )
        }
    }
}
