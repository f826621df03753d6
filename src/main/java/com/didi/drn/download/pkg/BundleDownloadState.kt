package com.didi.drn.download.pkg

/** How a bundle download ended; the code goes into BundleDownloadResult.state. */
enum class BundleDownloadState(val code: Int) {
    /**
     * These ints are stored in BundleDownloadResult.state, so keep them stable; note that Success
     * is 0.
     */
    Success(0),
    NetworkFailed(1),
    DecryptFailed(2),
    UnzipFailed(3),
    VerifyFailed(4)
}
