/*
 * Chooses the popup source text from a remote toggle. When the toggle is allowed, a non-empty
 * server value wins if use_service is 1; otherwise zx_act_main_part is used with {AppName}
 * replaced by the theme's app name. In every other case the result is empty.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.ThemeManager
import com.didi.sdk.business.api.ToggleListenerBuilder

object HomeMarketPopupUtil {
    private const val KFDRIVER_POP_SOURCE_CONFIG = "hhdriver_pop_source_config"

    fun getSourceTxt(serverSource: String?): String {
        val toggle =
            ToggleListenerBuilder.getInstance().getToggle(KFDRIVER_POP_SOURCE_CONFIG)
        if(toggle.isAllow){
            if(toggle.params.getValue("use_service",0)==1 && !serverSource.isNullOrEmpty()){
                return serverSource
            }
            val zxActMainPart = toggle.params.getValue("zx_act_main_part","")
            if(!zxActMainPart.isNullOrEmpty()){
                return zxActMainPart.replace("{AppName}", ThemeManager.getInstance().appName)
            }
        }
        return ""
    }
}
