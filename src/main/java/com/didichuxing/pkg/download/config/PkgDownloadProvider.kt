/*
 * Service-provider contract that the host app implements to give the download module its context,
 * city, token, update host, environment, logger, HTTP adapter and poll interval.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

/**
 * 外部提供的离线包下载相关信息、包括地址、城市、token信息
 */
@ServiceProviderInterface
interface PkgDownloadProvider {
    /**
     * 当前的cityID
     */
    fun getCityId(): String?

    /**
     * 当前token
     */
    fun getToken(): String?

    /**
     * 提供ApplicationContext
     */
    fun getApplication(): Application

    /**
     * 更新域名
     */
    fun getUpdateHost(): String?

    fun getXenv(): String

    /**
     * 提供日志输出，由宿主提供
     */
    fun getLogger(): Logger

    /**
     * Both results are nullable, so an implementation may leave out the adapter or the interval.
     */
    fun getHttpAdapter(): IHttpAdapter?
    fun pollInterval(): Int?
}
