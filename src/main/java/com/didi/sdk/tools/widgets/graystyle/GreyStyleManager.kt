/*
 * Greys the app and its activities according to a cached flag, and refreshes that flag through a
 * request. init must run first, since hookActivity does nothing until storage is recorded, and
 * hookActivity rereads the stored flag on every call.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.twohundredeighteenbrycsi.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.GreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

/**
 * 灰度样式管理
 *
 * 两个入口
 *  1、init()，会采取策略，找出合适策略实现
 *  2、hookActivity， Activity 切换时，切换对应的Activity 样式
 *
 */
object GreyStyleManager {
    private val mStyleStrategy: GreyStyleStrategy by lazy { getGreyStyleStrategy() }

    private fun getGreyStyleStrategy(): NormalGreyStyleStrategy = NormalGreyStyleStrategy()

    private var bizStorage: GreyStyleFlagStorage? = null

    /**
     * 初始化
     */
    @JvmStatic
    fun init(
        app: Application,
        bizRequest: GreyStyleFlagRequest,
        bizStorage: GreyStyleFlagStorage,
        whitePage: List<String>
    ) {
        // An empty page list leaves storage unset, so every later hookActivity call is skipped.
        if (whitePage.isEmpty()) return

        mStyleStrategy.setWhitePage(whitePage)

        this.bizStorage = bizStorage

        // Uses the flag saved earlier; the request below only updates storage, not this call.
        if (bizStorage.getGreyFlag()) {
            mStyleStrategy.apply(app)
        }

        bizRequest.request(object : GreyStyleFlagRequest.Callback {
            override fun onNeedApplyGreyStyle() {
                bizStorage.saveGreyFlag(true)
            }

            override fun onNoNeedApplyGreyStyle() {
                bizStorage.saveGreyFlag(false)
            }
        })
    }

    /**
     * 各个Activity 入口HOOK 一下，让每个Activity 都使能灰色滤镜
     */
    @JvmStatic
    fun hookActivity(activity: Activity) {
        // Null storage compares unequal to true, so nothing happens before init.
        if (bizStorage?.getGreyFlag() == true) {
            mStyleStrategy.hookActivity(activity)
        }
    }
}
