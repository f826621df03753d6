/*
 * Holds the push idle-action settings read from the kfdriver_push_idle_action toggle and decides
 * whether the current device may use them. The init block registers a change listener and loads
 * the current value. Each refresh rewrites the allow flag, backTimeMs and both whitelists
 * together. isAllowedOnDevice() needs the toggle allowed and both brand and model to match.
 */
package com.didi.sdk.foundation.push.didi.idle

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.security.safecollector.DeviceTool

object PushIdleActionApollo {

    private const val TAG = "PushIdleActionApollo"

    private const val DEFAULT_BACK_TIME_MS = 5000
    private const val WHITE_ALL_DEFAULT = "all"

    @JvmStatic
    var backTimeMs: Int = DEFAULT_BACK_TIME_MS
        private set

    private var allowIdleAction = false
    private val whiteBrands = HashSet<String>()
    private val whiteModels = HashSet<String>()

    init {
        // 注册开关监听, 并用当前开关值初始化配置
        val toggle = ToggleService.getInstance().getToggle("kfdriver_push_idle_action") {
            refreshConfig(it)
        }
        refreshConfig(toggle)
    }

    private fun refreshConfig(toggle: IToggle) {
        allowIdleAction = toggle.allow()
        backTimeMs = toggle.experiment.getParam("back_time_ms", DEFAULT_BACK_TIME_MS)
        whiteBrands.clear()
        val brandString = toggle.experiment.getParam("white_brands", "")
        // Pieces are stored untrimmed and compared exactly, so "BrandA, BrandB" stores " BrandB"
        // with its leading space, and a device reporting "BrandB" does not match it.
        brandString.split(",").forEach {
            whiteBrands.add(it)
        }
        whiteModels.clear()
        val modelString = toggle.experiment.getParam("white_models", "")
        modelString.split(",").forEach {
            whiteModels.add(it)
        }
        BusinessLog.getInstance().i(TAG, "push idle action: allow=${allowIdleAction}, " +
                "back_time_ms=${backTimeMs}, white_brands=${brandString}, " +
                "white_models=${modelString}")
    }

    /**
     * 在该手机上是否允许空闲动作
     */
    @JvmStatic
    fun isAllowedOnDevice(): Boolean {
        if (!allowIdleAction) {
            BusinessLog.getInstance().i(TAG, "push idle action not allow")
            return false
        }
        // An "all" entry matches any device. For example, white_brands "all" with white_models
        // "ModelA,ModelB" admits every brand, but only those two models.
        var isMatchBrand = whiteBrands.contains(WHITE_ALL_DEFAULT)
        isMatchBrand = isMatchBrand || whiteBrands.contains(DeviceTool.getBrand())
        var isMatchModel = whiteModels.contains(WHITE_ALL_DEFAULT)
        isMatchModel = isMatchModel || whiteModels.contains(DeviceTool.getModel())
        BusinessLog.getInstance().i(TAG, "isMatchBrand=$isMatchBrand " +
                "isMatchModel=$isMatchModel, current device brand=${DeviceTool.getBrand()}, " +
                "current device model=${DeviceTool.getModel()}")
        return isMatchBrand && isMatchModel
    }
}
