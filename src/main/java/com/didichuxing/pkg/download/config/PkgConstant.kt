/*
 * Shared constants for the offline package download module: local file and folder names, error
 * tags and numeric codes, the polling interval, and request paths and hosts. All are compile-time
 * constants on a singleton object, so callers read them directly with no setup.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {
    /**
     * 本地配置文件名称
     */
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    /**
     * 单个离线包zip的文件名称
     */
    const val LOCAL_ZIP_NAME = "pkgs.zip"

    /**
     * 缓存的文件夹名称
     */
    const val CACHE_DIR = "pkgdownload"

    /**
     * 下载的临时文件夹名称
     */
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /**
     * String error tags that share their names with the numeric ERROR_IO_ZIP_CODE and
     * ERROR_MERGE_ZIP_CODE below.
     */
    const val ERROR_IO_ZIP = "error_io_zip"
    const val ERROR_MERGE_ZIP = "error_merge_zip"

    // 轮询时间间隔
    const val INTERVAL: Int = 60

    // 日志目录
    const val LOG_NAME = "pkgdownload"

    /**
     * Every numeric error code is negative and no two are equal, so one int identifies the
     * failure.
     */
    const val ERROR_LOCAL_UNMAPPED = -39980
    const val ERROR_HIT_ZIP_NO_EXISTS = -69977
    const val ERROR_NOT_INIT_CODE = -19977
    /**
     * 校验磁力异常
     */
    const val ERROR_HIT_MAGIC_EXCEPTION = -9977

    /**
     * zip已经存在
     */
    const val ERROR_HIT_ZIP = -29977

    /**
     * 网络请求错误
     */
    const val HTTP_ERROR_CODE = -39977


    /**
     * zip无法下载
     */
    const val ERROR_HIT_ZIP_NO_LATEST = -49977

    /**
     * 合并zip错误
     */
    const val ERROR_MERGE_ZIP_CODE = -39978

    /**
     * 解压缩错误
     */
    const val ERROR_UNZIP = -79972

    /**
     * 解压缩错误
     */
    const val ERROR_IO_ZIP_CODE = -79971

    /**
     * SDK初始化错误错误
     */
    const val ERROR_SDK_INIT_CODE = -39979


    const val ERROR_DELETE_ZIP = -59977

    const val H5 = "h5"

    /**
     * 更新的请求地址
     */
    const val UPDATE_API_URL = "/pkgs/getUpdates"

    /**
     * 调试的请求地址
     */
    const val DEBUG_API_URL = "/debug"

    /**
     * Hosts include the scheme, and the request paths above begin with a slash so they can follow
     * a host directly.
     */
    const val UPDATE_HOST = "https://update.example"
    const val UPDATE_HOST_PRE = "https://update-pre.example"
    const val UPDATE_HOST_DEBUG = "https://update-dev.example"
}
