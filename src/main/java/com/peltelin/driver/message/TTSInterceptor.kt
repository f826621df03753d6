/*
 * Decides whether a message-center voice prompt is blocked, where true means the prompt is
 * intercepted.
 */
package com.peltelin.driver.message

import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.tools.utils.audio.TtsStateChecker

/**
 * 提示音拦截器
 */
class TTSInterceptor : MsgTTSInterceptorServiceProvider.IMsgCenterTTSInterceptor() {
    override fun isIntercepted(isEmergencyType: Boolean): Boolean {
        // Speech that is already playing blocks any new prompt first, whatever its type.
        if (TtsStateChecker.isPlaying(
            ContextProvider.getInstance().appContext
        )
    ) {
            return true
        }

        // isEmergencyType 为 true 时表示紧急 TTS
        if (!ServingService.getInstance().isServing || isEmergencyType) {
            if (!CarStatusManager.getInstance().isIdle &&
                !TtsStateChecker.isSilent(ContextProvider.getInstance().appContext)
            ) {
                return true
            }
            return false
        }

        // During service, a prompt that is not an emergency is always blocked.
        return true
    }
}
