package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import com.didi.sdk.foundation.push.PushConstants
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.push.util.PushUtil
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tpush.IConnectionRspListener

/**
 * Follows the long link: online shows the connected notice and tells the start listeners; a kick-off
 * asks for a new push ticket and starts again once it is granted; other failures go offline.
 */
class PushConnStateListener(private val context: Context) : IConnectionRspListener {
    interface Callback {
        fun onSuccess()
        fun onError(code: Int)
    }

    /**
     * Only code 0 counts as online. Every unknown code goes offline.
     */
    override fun onConnection(code: Int) {
        PushUtil.log(TAG, "onConnection code = $code")
        when (code) {
            CODE_CONNECTED -> {
                DiPushCenter.showPushConnectedNotification()
                BroadcastUtil.send(PushConstants.ACTION_PUSH_CONNECTED)
                // Start listeners hear only after the notice and the broadcast are out.
                DiPushCenter.notifyOnStartDiPush(false)
            }
            // A kick-off does not go offline at once. A new ticket is asked for, and the link
            // starts again if it is granted or goes offline if it is refused.
            CODE_KICK_OFF -> PushFlavorConfig.addPushOnKickOffError(object : Callback {
                override fun onSuccess() = DiPushCenter.start()
                override fun onError(code: Int) = offline()
            })
            else -> offline()
        }
    }

    private fun offline() {
        // The connecting notice comes back, so after a drop the notification never still says
        // connected.
        DiPushCenter.showPushConnectingNotification()
        BroadcastUtil.send(PushConstants.ACTION_LINK_STATE_OFFLINE)
    }

    companion object {
        private const val TAG = "PushConnStateListener -> "
        /**
         * 0 is online and -25 a kick-off. Any other value is treated as offline.
         */
        const val CODE_CONNECTED = 0
        const val CODE_KICK_OFF = -25
    }
}
