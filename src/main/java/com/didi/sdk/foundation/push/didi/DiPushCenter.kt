/*
 * Central singleton that connects the push channel's listeners, connection lifecycle and outgoing
 * messages. init stores a connection-state listener, subscribes to login changes and registers the
 * built-in inner listeners plus those found through ServiceLoader; release undoes the registration
 * and clears notifications. Login changes start or stop PushConnService through
 * onLoginStateChanged. Every sendMessage overload packs its payload through ConnectionManager into
 * an 8-byte buffer that becomes a non-negative BigInteger, adding city and country fields to a
 * BinaryMsg when PushUtil reports a city id of zero or more.
 */
package com.didi.sdk.foundation.push.didi

import android.content.BroadcastReceiver
import android.content.Context
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.twohundredeighteenefbwtrode.OnStartPushListener
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.DPushManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.push.util.PushUtil
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.ConnectionManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.foundation.spi.annotation.ServiceInterface
import com.squareup.wire.Message
import com.squareup.wire.Wire
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmStatic

/**
 * Implements the login listener so that init can register this object itself with PushUtil. All
 * fields below are process-wide state shared by every caller.
 */
object DiPushCenter : DriverInfoServiceProvider.LoginStateChangedListener {
    private const val TAG = "PushCenter -> "

    /**
     * Stays null until init runs. Because registerConnectStateListener ignores null, no connection
     * listener is registered before init.
     */
    private var connectionListener: PushConnStateListener? = null
    /**
     * The four inner listeners are created on first use, either by registerAllListeners or by the
     * public register and unregister methods. Each public common or DMC listener is added to both
     * the plain and the Hh variant.
     */
    private val commonPushListener by lazy { CommonDiPushListenerInner() }
    private val commonPushListenerHh by lazy { HhCommonDiPushListenerInner() }
    private val dmcPushListener by lazy { DmcDiPushListenerInner() }
    private val dmcPushListenerHh by lazy { HhDmcDiPushListenerInner() }
    /**
     * As a set, a listener added twice is stored once. Copy-on-write iteration lets
     * notifyOnStartDiPush run while listeners are added or removed.
     */
    private val onStartPushListeners = CopyOnWriteArraySet<OnStartPushListener>()
    
    /**
     * Resolved once, when the object is first initialised. When no implementation is loaded the
     * value is null, and listeners reach DPushManager unchanged.
     */
    private val PUSH_HANDLER: PushHandler? = ServiceLoader(PushHandler::class.java, null).get()

    fun init(context: Context) {
        connectionListener = PushConnStateListener(context.applicationContext)
        PushUtil.addLoginStateChangedListener(this)
        PushLog.setLevel(if (PushUtil.isDebug()) 3 else 8)
        // Runs after connectionListener is assigned, so the connection-state listener registered
        // here is the one just created from the application context.
        registerAllListeners()
    }

    fun release() {
        PushUtil.removeLoginStateChangedListener(this)
        unregisterAllListeners()
        clearAllPushNotification()
    }

    /**
     * 添加天桥推送监听
     */
    fun registerPushListener(listener: AbsPushRcvDataListener?) {
        listener?.apply{
            BusinessLog.getInstance().info(TAG, "添加DiPush监听（动态注册）：${this@apply::class.java.name}")
        }
        registerInternalPushListener(listener)
    }

    /**
     * 移除天桥推送监听
     */
    fun unregisterPushListener(listener: AbsPushRcvDataListener?) {
        listener?.apply{
        BusinessLog.getInstance().info(TAG, "移除DiPush监听（动态注册）：${this@apply::class.java.name}")
        }
        unregisterInternalPushListener(listener)
    }

    private fun registerInternalPushListener(listener: AbsPushRcvDataListener?) {
        listener?.apply {
            // With a PushHandler loaded, DPushManager receives whatever resolve returns instead of
            // the listener itself. Without one, the listener is added as it is.
            DPushManager.getInstance().addPushListener(PUSH_HANDLER?.resolve(this) ?: this)
        }
    }

    private fun unregisterInternalPushListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            // PushHandler, when one is loaded, drops what it registered for this listener.
            PUSH_HANDLER?.remove(listener)
            DPushManager.getInstance().removePushListener(listener)
        }
    }

    /**
     * 添加tpush连接监听，比如连接成功、失败
     */
    fun registerConnectStateListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            ConnectionManager.getInstance().addConnectionRspListener(listener)
        }
    }

    /**
     * 移除tpush连接监听
     */
    fun unregisterConnectStateListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            ConnectionManager.getInstance().removeConnectionRspListener(listener)
        }
    }

    /**
     * 添加通用推送监听
     */
    fun registerCommonPushListener(listener: CommonDiPushListener?) {
        // One public listener goes into both inner dispatchers, so it is reached through whichever
        // of them DPushManager calls.
        listener?.run {
            commonPushListener.addListener(this)
            commonPushListenerHh.addListener(this)
        }
    }

    /**
     * 移除通用推送监听
     */
    fun unregisterCommonPushListener(listener: CommonDiPushListener?) {
        listener?.run {
            commonPushListener.removeListener(this)
            commonPushListenerHh.removeListener(this)
        }
    }

    /**
     * 添加DMC推送监听
     */
    fun registerDmcPushListener(listener: DmcDiPushListener<*>?) {
        // Same pairing as the common listener: the DMC listener is added to both the plain and the
        // Hh dispatcher.
        listener?.run {
            dmcPushListener.addListener(this)
            dmcPushListenerHh.addListener(this)
        }
    }

    /**
     * 移除DMC推送监听
     */
    fun unregisterDmcPushListener(listener: DmcDiPushListener<*>?) {
        listener?.run {
            dmcPushListener.removeListener(this)
            dmcPushListenerHh.removeListener(this)
        }
    }

    /**
     * 添加监听，建立连接时回调
     */
    fun registerOnStartPushListener(listener: OnStartPushListener?) =
        listener?.run { onStartPushListeners.add(this) } ?: Unit

    /**
     * 移除监听，建立连接时回调
     */
    fun unregisterOnStartPushListener(listener: OnStartPushListener?) =
        listener?.run { onStartPushListeners.remove(this) } ?: Unit

    /**
     * 通知，连接建立
     */
    fun notifyOnStartDiPush(isOffline: Boolean) {
        // Every registered listener receives the same isOffline flag, in the set's iteration
        // order.
        onStartPushListeners.forEach { it.onStartPush(isOffline) }
    }

    private fun registerAllListeners() {
        registerInternalPushListener(commonPushListener)
        registerInternalPushListener(commonPushListenerHh)
        registerInternalPushListener(dmcPushListener)
        registerInternalPushListener(dmcPushListenerHh)
        // A DiPushListener found this way is registered only if it also extends
        // AbsPushRcvDataListener. Any other implementation is skipped without a log entry.
        ServiceLoader.load(DiPushListener::class.java).forEach {
            if (it is AbsPushRcvDataListener) {
                BusinessLog.getInstance().info(TAG, "添加DiPush监听（静态注册）：${it::class.java.name}")
                registerInternalPushListener(it)
            }
        }
        ServiceLoader.load(AbsPushRcvDataListener::class.java).forEach {
            registerInternalPushListener(it)
        }
        // Null before init, and in that case nothing is registered.
        registerConnectStateListener(connectionListener)
        ServiceLoader.load(OnStartPushListener::class.java).forEach {
            registerOnStartPushListener(it)
        }
    }

    /**
     * Mirrors registerAllListeners step for step, loading the service implementations again to
     * find what to remove.
     */
    private fun unregisterAllListeners() {
        unregisterInternalPushListener(commonPushListener)
        unregisterInternalPushListener(commonPushListenerHh)
        unregisterInternalPushListener(dmcPushListener)
        unregisterInternalPushListener(dmcPushListenerHh)
        ServiceLoader.load(DiPushListener::class.java).forEach {
            if (it is AbsPushRcvDataListener) {
                BusinessLog.getInstance().info(TAG, "移除DiPush监听（静态注册）：${it::class.java.name}")
                unregisterInternalPushListener(it)
            }
        }
        ServiceLoader.load(AbsPushRcvDataListener::class.java).forEach {
            unregisterInternalPushListener(it)
        }
        unregisterConnectStateListener(connectionListener)
        ServiceLoader.load(OnStartPushListener::class.java).forEach {
            unregisterOnStartPushListener(it)
        }
    }

    /**
     * 长链接是否建立
     */
    fun isConnected(): Boolean = ConnectionManager.getInstance().isConnected

    /**
     * 显示正在连接
     */
    fun showPushConnectingNotification() {
        PushConnService.showConnectingNotification()
    }

    /**
     * 显示连接成功
     */
    fun showPushConnectedNotification() {
        PushConnService.showConnectedNotification()
    }

    /**
     * 停止推送服务
     */
    fun stop() {
        PushConnService.stop()
    }
    
    /**
     * 注册天桥上线广播的监听
     */
    fun registerPushOnlineReceiver(receiver: BroadcastReceiver?) =
        receiver?.run {
            // A null receiver returns null without registering. Otherwise the result is whatever
            // BroadcastUtil.register returns for the online action.
            BroadcastUtil.register(this, "action_link_state_online")
        }

    /**
     * 注册天桥断开广播的监听
     */
    fun registerPushOfflineReceiver(receiver: BroadcastReceiver?) =
        receiver?.run {
            // Same as the online receiver, but bound to the offline action string.
            BroadcastUtil.register(this, "action_link_state_offline")
        }

    /**
     * 通过天桥发送消息
     */
    @JvmStatic
    fun sendMessage(type: MsgType, msg: Message): BigInteger {
        // Forwards the enum's numeric value to the Int overload.
        return sendMessage(type.value, msg)
    }

    /**
     * 通过天桥发送消息
     */
    @JvmStatic
    fun sendMessage(type: Int, msg: Message): BigInteger{
        // Inside this branch msg is smart-cast to BinaryMsg, so the call resolves to the BinaryMsg
        // overload and gets its city-field handling instead of recursing.
        if (msg is BinaryMsg) {
            return sendMessage(type, msg)
        }
        // packMessage fills this 8-byte buffer. With signum 1, BigInteger reads the bytes from
        // PushUtil.toBytes as an unsigned magnitude, so eight 0xFF bytes give
        // 18446744073709551615, not -1.
        val packet = ByteArray(8)
        ConnectionManager.getInstance().packMessage(type, msg.toByteArray(), packet)
        return BigInteger(1, PushUtil.toBytes(packet))
    }

    /**
     * 通过天桥发送消息
     */
    @JvmStatic
    fun sendMessage(type: Int, msg: BinaryMsg): BigInteger {
        val packet = ByteArray(8)
        // City fields are filled only when the message has no city_id or carries the default one.
        // A message that already has a specific city is sent as it is.
        if (msg.city_id == null || msg.city_id == BinaryMsg.DEFAULT_CITY_ID) {
            val cityId = PushUtil.getCityId()
            // A negative city id from PushUtil skips the rebuild and sends the original message.
            // For example, cityId 1 yields city_id 1L and location_cityid "1".
            if (cityId >= 0) {
                val sendMsg: BinaryMsg
                msg.also {
                    // The builder copies the incoming message, so the caller's BinaryMsg is never
                    // modified. Only the packed copy carries the city and country.
                    sendMsg = BinaryMsg.Builder(it)
                        .city_id(cityId.toLong())
                        .location_country(PushUtil.getCountry())
                        .location_cityid(cityId.toString())
                        .build()}
                ConnectionManager.getInstance().packMessage(type, sendMsg.toByteArray(), packet)
                return BigInteger(1, PushUtil.toBytes(packet))
            }
        }
        ConnectionManager.getInstance().packMessage(type, msg.toByteArray(), packet)
        return BigInteger(1, PushUtil.toBytes(packet))
    }

    /**
     * 通过天桥发送消息
     */
    @JvmStatic
    fun sendMessage(msgType: Int, bytes: ByteArray?): BigInteger? {
        var payload = bytes
        val cityId = PushUtil.getCityId()
        // Unlike the BinaryMsg overload, this rewrites city and country even when the bytes
        // already contain them, and it carries over only type and payload from the parsed message.
        if (cityId >= 0) {
            // 无法解析为 BinaryMsg 时按原字节发送
            val pb = try {
                Wire().parseFrom(bytes, BinaryMsg::class.java)
            } catch (e: Exception) {
                null
            }
            if (pb != null) {
                payload = BinaryMsg.Builder()
                    .type(pb.type)
                    .payload(pb.payload)
                    .city_id(cityId.toLong())
                    .location_country(PushUtil.getCountry())
                    .location_cityid(cityId.toString())
                    .build().toByteArray()
            }
        }
        // Packs either the rebuilt bytes or the original bytes, converting the result exactly as
        // the other overloads do.
        val packet = ByteArray(8)
        ConnectionManager.getInstance().packMessage(msgType, payload, packet)
        return BigInteger(1, PushUtil.toBytes(packet))
    }

    /**
     * Login calls start(false). Logout clears notifications first and then stops the service.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            start()
        } else {
            clearAllPushNotification()
            stop()
        }
    }

    /**
     * 开启推送连接
     */
    fun start() {
        start(false)
    }

    /**
     * Does nothing when logged out or already connected. This guard lets start be called
     * repeatedly, for example on every login event.
     */
    fun start(isOffline: Boolean) {
        if (!PushUtil.isLogin()) {
            PushUtil.log(TAG, " startPush cancelled. (logout)")
            return
        }

        val connected = isConnected()
        PushUtil.log(TAG, " startPush. connected = $connected")
        if (!connected) {
            // 启动失败时以 start(false) 再试一次
            kotlin.runCatching {
                PushConnService.start(isOffline)
            }.onFailure {
                // Any failure of the retry is discarded, so start never throws to its caller.
                kotlin.runCatching {
                    PushConnService.start(false)
                }
            }
        }
    }

    fun clearAllPushNotification() {
        PushConnService.clearNotification()
    }

    /**
     * 可替换注册到 DPushManager 的监听
     */
    @ServiceInterface
    interface PushHandler {
        /**
         * Returns the listener that DPushManager should hold for this one, which may be the
         * listener itself.
         */
        fun resolve(listener: AbsPushRcvDataListener): AbsPushRcvDataListener
        /**
         * Called with the original listener during unregistration, before DPushManager removes
         * that listener.
         */
        fun remove(listener: AbsPushRcvDataListener)
    }
}
