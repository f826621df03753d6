/*
 * Links chain handlers in the order they are added and returns the head from build, so requests
 * enter at the first added link.
 */
package com.didi.drn.download.pkg.base

internal class DownloadChainBuilder {
    private var firstChain: IBundleDownloadChain? = null

    fun addChain(chain: IBundleDownloadChain): DownloadChainBuilder {
        var last = firstChain
        if (last == null){
            firstChain = chain
            return this
        }
        // Walks to the current tail on every add.
        while (last?.getNext() != null){
            last = last?.getNext()
        }
        last?.let {
            it.setNext(chain)
        }
        return this
    }

    fun build(): IBundleDownloadChain {
        // Throws if addChain was never called.
        return firstChain?:throw IllegalStateException("没有下载链.")
    }


}
