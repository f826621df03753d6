/*
 * Keeps the host-supplied dependencies and a little recording state in one process-wide singleton,
 * so the recorder code can reach them without passing them around. doInit must run first, because
 * each lateinit field stays unset until then, and reading one before that throws
 * UninitializedPropertyAccessException. The context and debug flag are stored as lambdas that run
 * on every call, and the passport and order getters forward to their delegates on every call. The
 * latest recorded order is a separate cache that only updateLatestRecordOrderCache writes, apart
 * from the serving order the delegate reports.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags

/**
 *
 * AudioRecordBizHolder
 *
 * 业务方托管类
 */
internal object AudioRecordBizHolder {
    /**
     * Stored as a supplier rather than a Context, so getAppContext asks the host each time instead
     * of keeping one instance here.
     */
    private lateinit var _context: () -> Context
    private lateinit var _isDebuggable: () -> Boolean
    private lateinit var _logger: BizLoggerDelegate
    private lateinit var _eventTracker: BizEventTrackerDelegate
    private lateinit var _listenerDispatcher: AudioRecordListenerDispatcher
    private lateinit var _recordConfig: AudioRecordConfig
    private lateinit var _passportManager: BizPassportManagerDelegate
    private lateinit var _orderServingManager: BizOrderServingManagerDelegate
    private lateinit var _uploadService: BizAudioUploaderDelegate

    /**
     * 最近一次录音的订单信息
     *
     * @see BizOrder
     */
    private var _latestRecordOrder: BizOrder? = null

    /**
     * Built on the first getRecordFlags call and reused after that; unlike the lateinit fields it
     * does not need doInit.
     */
    private val _recordFlags: RecordFlags by lazy { RecordFlags() }

    /**
     * 初始化
     *
     * @param context 业务方Context
     * @param isDebuggable 是否开启内测模式
     * @param logger 业务方Logger
     * @param eventTracker 业务方EventTracker
     * @param listenerDispatcher 业务方ListenerDispatcher
     * @param recordConfig 业务侧录音业务配置信息
     * @param passportManager 业务方PassportManager
     * @param orderServingManager 业务方OrderServingManager
     * @param uploadService 业务方上传逻辑实现
     */
    fun doInit(
        context: () -> Context,
        isDebuggable: () -> Boolean,
        logger: BizLoggerDelegate,
        eventTracker: BizEventTrackerDelegate,
        listenerDispatcher: AudioRecordListenerDispatcher,
        recordConfig: AudioRecordConfig,
        passportManager: BizPassportManagerDelegate,
        orderServingManager: BizOrderServingManagerDelegate,
        uploadService: BizAudioUploaderDelegate
    ) {
        // Plain assignments, so calling doInit again swaps every delegate, and later getter calls
        // see only the new ones.
        this._context = context
        this._isDebuggable = isDebuggable
        this._logger = logger
        this._eventTracker = eventTracker
        this._listenerDispatcher = listenerDispatcher
        this._recordConfig = recordConfig
        this._passportManager = passportManager
        this._orderServingManager = orderServingManager
        this._uploadService = uploadService
    }

    /**
     * 获取业务方Context
     */
    fun getAppContext(): Context {
        // Runs the host supplier on each call, so whatever Context the host returns at that moment
        // is what callers get.
        return _context()
    }

    /**
     * 是否开启内测模式
     */
    fun isDebuggable(): Boolean = _isDebuggable()
    /**
     * 获取业务方Logger
     */
    fun getLogger(): BizLoggerDelegate {
        return _logger
    }

    /**
     * 获取业务方EventTracker
     */
    fun getEventTracker(): BizEventTrackerDelegate {
        return _eventTracker
    }

    /**
     * 获取业务侧对外ListenerDispatcher
     */
    fun getListenerDispatcher(): AudioRecordListenerDispatcher {
        return _listenerDispatcher
    }

    /**
     * 获取业务侧录音业务配置信息
     *
     * @see com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
     */
    fun getRecordConfig(): AudioRecordConfig {
        return _recordConfig
    }

    /**
     * 获取当前业务线ID
     */
    fun getUserBusinessId(): String? = _passportManager.getBusinessId()

    /**
     * 获取当前登录用户Id
     */
    fun getUserId(): String? = _passportManager.getUserId()

    /**
     * 获取当前登录用户手机号
     */
    fun getUserPhone(): String? = _passportManager.getPhone()

    /**
     * 获取当前登录用户Token
     */
    fun getUserToken(): String? = _passportManager.getToken()

    /**
     * 是否在服务某订单
     */
    fun isOrderServing(): Boolean = _orderServingManager.isOrderServing()

    /**
     * 获取当前服务的订单信息
     */
    fun isServingOrder(): BizOrder? {
        // Read from the delegate on every call rather than cached; this can differ from
        // getLatestRecordOrder, which holds the order from the last cache update.
        return _orderServingManager.getOrderServing()
    }

    /**
     * 获取录音文件上传服务
     */
    fun getUploadService(): BizAudioUploaderDelegate {
        return _uploadService
    }
    /**
     * 获取最近一次录音的业务侧订单信息
     */
    fun getLatestRecordOrder(): BizOrder? {
        // Null until updateLatestRecordOrderCache is first called, and nothing in this object
        // clears it.
        return _latestRecordOrder
    }

    /**
     * 获取最近一次录音的业务侧订单id
     */
    fun getLatestRecordOrderId(): String? {
        // Null either when no order has been cached yet or when the cached order itself reports a
        // null id.
        return _latestRecordOrder?.getOrderId()
    }

    /**
     * 更新最近一次录音的业务侧订单信息
     *
     * @param order 订单信息
     */
    fun updateLatestRecordOrderCache(order: BizOrder) {
        // Logging goes through getLogger, so this throws if doInit has not run, and the cache is
        // then left unchanged.
        getLogger().d("AudioRecordBizHolder -> 更新订单缓存：订单id = ${order.getOrderId()}, " +
                "业务线id = ${order.getBizId()}," +
                "是否允许录音 = ${order.getAllowRecord()}," +
                "目标录音时长 = ${order.getTotalRecordDuration()}," +
                "是否拼车单 = ${order.getIsPool()}," +
                "订单是否已结束 = ${order.getOrderFinished()}," +
                "行程是否已结束 = ${order.getTripFinished()}")
        // Each update replaces the previous order outright; no history of earlier orders is kept.
        _latestRecordOrder = order
    }

    fun getRecordFlags(): RecordFlags {
        // Returns the same shared instance to every caller, so a change to the flags is seen by
        // all of them.
        return _recordFlags
    }
}
