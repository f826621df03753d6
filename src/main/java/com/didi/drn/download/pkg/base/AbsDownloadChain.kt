/*
 * Base for download chain links: it stores the following link and builds results, while subclasses
 * supply handle and may forward to getNext().
 */
package com.didi.drn.download.pkg.base

import com.didi.drn.download.pkg.model.BundleDownloadResult

internal abstract class AbsDownloadChain: IBundleDownloadChain {

    var nextChain: IBundleDownloadChain? = null

    override fun setNext(chain: IBundleDownloadChain): IBundleDownloadChain {
        nextChain = chain
        return chain
    }

    override fun getNext(): IBundleDownloadChain? {
        return nextChain
    }

    /**
     * Creates a new result and applies the caller's block to fill in its fields.
     */
    fun getChainResult(result: BundleDownloadResult.() -> Unit): BundleDownloadResult{
        return BundleDownloadResult().apply(result)
    }


}
