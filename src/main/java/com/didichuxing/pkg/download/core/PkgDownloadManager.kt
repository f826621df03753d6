package com.didichuxing.pkg.download.core

import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * The offline-package SDK's entry; the host's PkgDownloadProvider is found through the service loader.
 */
class PkgDownloadManager private constructor() {
    /**
     * Loaded once, on first access; lazy keeps the result, null included, for the life of this
     * instance.
     */
    val provider: PkgDownloadProvider? by lazy { ServiceLoader.load(PkgDownloadProvider::class.java).get() }

    /** The host's environment name, empty without a provider. */
    val xenv: String get() = provider?.getXenv() ?: ""

    companion object {
        @JvmStatic
        val instance = PkgDownloadManager()
    }
}
