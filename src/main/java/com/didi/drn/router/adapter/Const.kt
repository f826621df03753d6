/*
 * Shared string constants for DRN routing: parameter names, the scheme, host and path parts of a
 * drn router URL, and the default container Activity.
 */
package com.didi.drn.router.adapter

object Const {
    /**
     * DRN 专用参数名
     */
    const val DRN_URLS_PARAM = "drnURLs"
    const val DRN_URL_PARAM = "drnUrl"
    const val DRN_PAGE_PARAM = "drnPage"
    const val DRN_BUNDLE_PARAM = "drnBundle"
    const val DRN_DELEGATE_PARAM = "drnDelegate"
    const val DRN_IS_NEW_BUNDLE_MANAGER_PARAM = "isNewBundleManager"
    const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
    const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"

    /**
     * DRN URL schema和path
     */
    const val DRN = "drn"
    const val SCHEME_DRN_HOST = "router"
    const val DRN_DEV_PATH = "dev"
    /**
     * Unlike the host and dev path, this value carries its leading slash.
     */
    const val SCHEME_DRN_PATH = "/page"

    /**
     * DRN 默认的Activity路由
     */
    const val DRN_DEFAULT_CONTAINER = "com.didi.drn.container.DRNActivity"
}
