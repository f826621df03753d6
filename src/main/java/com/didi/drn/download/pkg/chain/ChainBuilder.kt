package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadRequest

/** The rest of a download chain, from one step on. */
interface DownloadChain {
    suspend fun handle(request: DownloadRequest): BundleDownloadResult
}

/** One step of the download chain: it answers, or hands the request to [next]. */
interface DownloadInterceptor {
    suspend fun intercept(request: DownloadRequest, next: DownloadChain): BundleDownloadResult
}

/** Builds a download chain whose steps run in the order they were added; past the last step the download succeeded. */
class ChainBuilder {
    private val steps = mutableListOf<DownloadInterceptor>()

    fun addChain(step: DownloadInterceptor): ChainBuilder {
        steps.add(step)
        return this
    }

    /**
     * The step list is copied here, so steps added after build() never reach this chain.
     */
    fun build(): DownloadChain = Link(steps.toList(), 0)

    private class Link(private val steps: List<DownloadInterceptor>, private val index: Int) : DownloadChain {
        override suspend fun handle(request: DownloadRequest): BundleDownloadResult {
            // Each link hands the step a fresh link one index on. A step that never calls next
            // ends the chain at that point.
            if (index < steps.size) {
                return steps[index].intercept(request, Link(steps, index + 1))
            }
            // This is reached only when every step passed the request on, and that counts as a
            // successful download.
            return BundleDownloadResult().apply {
                state = BundleDownloadState.Success.code
                message = "bundle下载成功, bundleName = ${request.downloadModel?.name}"
            }
        }
    }
}
