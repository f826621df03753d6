/*
 * Reads a page-tracking switch once from key-value storage when the object first initializes,
 * while an Apollo toggle listener keeps rewriting the stored value. getPageOmegaControl therefore
 * returns the state saved before initialization, and Apollo changes take effect only at the next
 * initialization.
 */
package com.didi.sdk.business.core.setting.util

import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.KVStorageService
import com.didichuxing.apollo.sdk.Toggle

/**
 * 控制全局页面埋点是否开启
 */
object PageOmegaControlApollo {

    private const val PAGE_OMEGA_CONTROL = "PAGE_OMEGA_CONTROL"
    //保存开关状态
    private val pageOmegaStorage =
        KVStorageService.getProvider().getStorage("page_omega_control")
    //是否开启全局页面埋点
    private val pageOmegaControl: Boolean

    init {
        //读取上次保存的开关状态
        pageOmegaControl= pageOmegaStorage.getBoolean(PAGE_OMEGA_CONTROL,false)
        aj@ ApolloServiceProvider.getInstance().addToggleListener("hhdriver_page_omega_control") {
            updateFromApollo(it)
        }
    }
    //根据 Apollo 开关更新保存的状态
    private fun updateFromApollo(toggle: Toggle?) {
        // A null toggle counts as disallowed and stores false.
        if (toggle != null && toggle.allow()) {
            pageOmegaStorage.putBoolean(PAGE_OMEGA_CONTROL, true)
        } else {
            pageOmegaStorage.putBoolean(PAGE_OMEGA_CONTROL, false)
        }
    }

    fun getPageOmegaControl(): Boolean = pageOmegaControl
}
