/*
 * Declares the package's shared string constants: lifecycle event keys, trace names with their
 * human-readable labels (some in Chinese), a parameter key, and the scheme, host and paths of a
 * route URI.
 */
package com.didi.drn.util

object Const {

    //生命周期事件
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"
    const val RENDER_START = "renderStart"
    const val RENDER_FINISH = "renderFinish"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val OPEN_PAGE_START = "openPageStart"
    const val PAGE_VIEW = "pageView"

    //trace name
    const val PAGE_FCP = "page_fcp"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val PAGE_QUIT = "drn_page_quit"

    //trace label
    const val PAGE_FCP_NAME = "FCP"
    /**
     * Written with a hyphen, while CONST_BASE_BUNDLE_NAME uses an underscore, so the two strings
     * never match each other.
     */
    const val CONST_BASE_BUNDLE_PREFIX = "drn-base"
    const val CONST_BASE_BUNDLE_NAME = "drn_base"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"
    const val PAGE_VIEW_NAME = "页面访问"
    const val PAGE_QUIT_NAME = "页面退出"

    //参数
    const val CONST_IS_FATAL = "isFatal"

    /**
     * Holds the same text as PAGE_FCP_NAME but is a separate constant.
     */
    const val FCP = "FCP"

    const val SCHEME_DRN_PATH = "/page"
    /**
     * Begins with SCHEME_DRN_PATH, so a prefix check on "/page" also matches this fragment path.
     */
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    const val SCHEME_DRN = "drn"
    const val SCHEME_DRN_HOST = "router"
    const val TRACK_END = "end"
}
