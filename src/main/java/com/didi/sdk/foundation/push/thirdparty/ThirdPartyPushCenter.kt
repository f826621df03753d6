/*
 * Connects a message center to a third-party push channel and routes its external messages. init
 * configures the message center, subscribes this object as the ExternalMessage handler and
 * registers for login changes; release undoes both registrations. start and stop connect and
 * disconnect the channel, and each login sets the uid. Arriving messages go to an optional
 * listener first, and the superclass default display is used as the fallback. Clicks and
 * notification intents both go to processPayloadMsg, which reads a link from the payload JSON and
 * opens it.
 */
package com.didi.sdk.foundation.push.thirdparty

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.foundation.push.PushHost
import com.didi.sdk.messagecenter.model.ExternalMessage
import com.didi.sdk.messagecenter.MessageCenter
import com.didi.sdk.tools.utils.TextUtil
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 *  第三方推送通道的代理，负责推送通道的初始化、启停及消息处理。
 */
object ThirdPartyPushCenter : ExternalMessage.Handler(PushHost.Companion.getHandlerConfig()),
 DriverInfoServiceProvider.LoginStateChangedListener{
    private const val TAG = "ThirdPartyPushCenter ->"

    /**
     * portalType value that selects the web path in processPayloadMsg; any other value opens the
     * link directly, including a missing field, which optInt reads as 0.
     */
    private const val PORTAL_TYPE_WEB = 10

    /**
     * 加载外部消息接口
     */
    private var listener: ThirdPartyPushListener? = com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv_2.twohundredeighteengacvvv<ThirdPartyPushListener>(ThirdPartyPushListener::class.java).twohundredeighteengacvvv()


    /**
     * 推送代理的初始化工作
     *
     * @param context 上下文
     */
    fun init(context: Context) {
        MessageCenter.init(context)
        MessageCenter.setConfig(PushHost.Companion.getMessageCenterConfig())

        // 注册外部消息处理
        MessageCenter.bind(this).subscribe(ExternalMessage::class.java).handler(this)
        // 监听登录状态变化
        PushHost.Companion.addLoginStateChangedListener(this)
    }

    /**
     * 释放资源
     */
    fun release() {
        // Only the subscription and login listener are removed; the channel stays connected until
        // stop is called.
        MessageCenter.unsubscribe(ExternalMessage::class.java)
        PushHost.Companion.removeLoginStateChangedListener(this)
    }

    /**
     * 未连接时启动推送通道
     */
    fun start() {
        // This guard skips connect when already connected; stop has no matching check.
        if (!isConnected()) {
            MessageCenter.connect()
        }
    }

    /**
     * 停止推送通道
     */
    fun stop() {
        MessageCenter.disconnect()
    }

    /**
     * 第三方推送通道是否已经连接
     *
     * @return Boolean 已连接返回true、否则false
     */
    fun isConnected(): Boolean {
        return MessageCenter.isConnected()
    }

    /**
     * 登录状态变化处理
     *
     * @param isLogin 是否已经登录
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        // 已经登录才设置Uid
        if (isLogin) {
            // Logout clears nothing, so the uid from the last login stays set.
            MessageCenter.setUid(com.didi.sdk.foundation.push.PushAccountInfo.getUid())
        }
    }

    // ==================================================================
    // Override Methods
    // ==================================================================
    /**
     * 消息接收回调，外部未处理时展示默认标题和内容
     *
     * @param message
     */
    override fun onPassThroughMessageArrive(message: ExternalMessage<*>) {
        // A null listener and a false return both count as unhandled, so the default title and
        // content are shown; only an explicit true suppresses them.
        if (listener?.onReceived(message.body) != true) {
            PushHost.Companion.log(TAG, "onPassThroughMessageArrive -> show default title and content.")
            super.onPassThroughMessageArrive(message)
        }
    }

    /**
     * 消息点击回调
     *
     * @param message
     */
    override fun onMessageClick(message: ExternalMessage<*>) {
        processPayloadMsg(message.body)
    }

    /**
     * 处理通知栏消息跳转
     *
     * @param intent
     */
    @JvmStatic
    fun handlePageJump(intent: Intent?) {
        // A null intent, missing extras or a missing key gives null, which processPayloadMsg
        // treats as a no-op.
        val payload = intent?.extras?.getString("payload")
        payload.let {
            processPayloadMsg(payload)
        }
    }

    /**
     * 跳转处理
     *
     * @param payload
     * @return payload为空时返回null，否则返回payload
     */
    @JvmStatic
    fun processPayloadMsg(payload: String?): String? {
        // Null or empty payloads return null before any parsing. Otherwise the payload itself is
        // returned whatever happens inside, because also returns its receiver and runCatching
        // absorbs errors.
        return payload?.let { if(TextUtil.isEmpty(it)) return null else it }?.also {  nonNullPayload ->
            kotlin.runCatching {
                PushHost.Companion.log("ThirdPartyPushCenter ->", "handleThirdPartyJump: $payload")
                // Expected shape is
                // {"GulfstreamDriverSysPush":{"android_push_link":...,"portalType":10}}. A missing
                // object is logged and skipped, and invalid JSON throws into onFailure.
                JSONObject(nonNullPayload).optJSONObject("GulfstreamDriverSysPush")?.let { sysPushObj ->
                    val pushLink = sysPushObj.optString("android_push_link")
                    if (TextUtil.isEmpty(pushLink)) {
                        PushHost.Companion.log(TAG, "Failed to processPayloadMsg. (pushLink is null)")
                        return@let
                    }
                    // With a page router, opening is delegated to PushHost; without one, the
                    // launch intent is started with the link as its data URI.
                    if (PushHost.Companion.getPageRouter() != null) {
                        if (sysPushObj.optInt("portalType") == PORTAL_TYPE_WEB) {
                            PushHost.Companion.openWebPage(PushHost.Companion.getContext(), pushLink)
                        } else {
                            PushHost.Companion.openLink(pushLink)
                        }
                    } else {
                        val pageJumpUri =
                            if (sysPushObj.optInt("portalType") == PORTAL_TYPE_WEB) { // web类型通过scheme打开内置webView，链接需编码
                                // For a link like a?b=c, the ? and = are percent-encoded, so the
                                // whole link stays a single url query value.
                                Uri.parse("${PushHost.Companion.getScheme()}://web?url=${Uri.encode(pushLink)}")
                            } else { // 其它类型直接打开pushLink
                                Uri.parse(pushLink)
                            }
                        val intent = PushHost.Companion.createLaunchIntent(PushHost.Companion.getContext())
                        intent.data = pageJumpUri
                        PushHost.Companion.getContext().startActivity(intent)
                    }
                } ?: run {
                    PushHost.Companion.log(TAG, "Failed to handleThirdPartyJump. (GulfstreamDriverSysPush didn't found)")
                }
            }.onFailure {
                PushHost.Companion.log(TAG, "Failed to processPayloadMsg. ${it.localizedMessage}")
            }
        }
    }
}
