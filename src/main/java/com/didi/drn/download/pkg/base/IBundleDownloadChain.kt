/*
 * Contract for one link of a suspend chain: each link knows its successor and turns a ChainRequest
 * into a BundleDownloadResult.
 */
package com.didi.drn.download.pkg.base

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest

internal interface IBundleDownloadChain {
    fun setNext(chain: IBundleDownloadChain): IBundleDownloadChain
    fun getNext(): IBundleDownloadChain?
    suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult
}
