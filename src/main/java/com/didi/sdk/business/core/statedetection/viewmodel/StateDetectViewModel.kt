/*
 * Drives a driver state-detection screen through three LiveData streams. startDetect sends a
 * detect request and starts a 20-second timeout. The result arrives by push: handlePush parses it
 * into stateDetectData and cancels the timeout. requestCyborgOrderAndHotMapRecommend then fetches
 * the order list and hot-map recommendations in parallel into stateDetectStatus. Screen phases
 * such as loading, failure, timeout and success are all reported through stateDetectCommonData.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectPushBean
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.net.StateDetectRemoteBiz
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.HandlerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch

/**
 * 司机状态检测Viewmodel
 */
class StateDetectViewModel : ViewModel() {
    /**
     * Shared phase channel written by the timeout, the request errors, the loading and success
     * calls, and the recommendation fetch; observers only see the latest phase.
     */
    private val _stateDetectCommonData = MutableLiveData<CommonDataBean>()
    val stateDetectCommonData: LiveData<CommonDataBean> = _stateDetectCommonData

    private val _stateDetectData = MutableLiveData<StateDetectBean?>()
    val stateDetectData: LiveData<StateDetectBean?> = _stateDetectData

    private val _stateDetectStatus = MutableLiveData<StatusResult?>()
    val stateDetectStatus: LiveData<StatusResult?> = _stateDetectStatus

    companion object {
        private const val TIME_OUT = 20 * 1000L
        private const val TAG: String = "StateDetectViewModel"
    }

    /**
     * Runs TIME_OUT (20,000 ms) after startDetect unless handlePush removes it first. It posts
     * Timeout without checking whether Failed was already posted.
     */
    private val mTimeoutRunnable = Runnable {
        BusinessLog.getInstance().debug(TAG, "mTimeoutRunnable")
        _stateDetectCommonData.value = CommonDataBean.Timeout
    }

    fun startDetect() {
        BusinessLog.getInstance().debug(TAG, "startDetect")
        // The timeout is started before the request is sent, so it covers both the request and the
        // wait for the push that follows it.
        HandlerUtils.postDelayed(mTimeoutRunnable, TIME_OUT)

        val stateDetectRemoteBiz = StateDetectRemoteBiz()
        stateDetectRemoteBiz.requestDetect(object : NetRequestCallback<BaseNetResponse?> {
            override fun onReceiveResponse(businessName: String, netResponse: BaseNetResponse?) {
                checkResponse(businessName, netResponse)
            }

            override fun onReceiveError(businessName: String, netResponse: BaseNetResponse?) {
                _stateDetectCommonData.value = CommonDataBean.Failed
            }

            // Only failure is reported here: an errno of 0 leaves the phase unchanged, because the
            // detection result arrives later by push.
            private fun checkResponse(businessName: String, netResponse: BaseNetResponse?) {
                if (netResponse == null || netResponse.errno != 0) {
                    _stateDetectCommonData.value = CommonDataBean.Failed
                }
            }
        })
    }

    fun startLoading() {
        _stateDetectCommonData.value = CommonDataBean.StartLoading
    }

    fun successStatus() {
        _stateDetectCommonData.value = CommonDataBean.SuccessStatus
    }

    /**
     * @param msg push消息体
     * 处理push
     */
    fun handlePush(msg: String) {
        try {
            BusinessLog.getInstance().debug(TAG, "handlePush msg: $msg")

            // The push body carries the strong and weak lists as JSON strings. A second parse with
            // TypeTokens keeps their element types; a null string gives a null list.
            val stateDetectPushBean = Gson().fromJson(msg, StateDetectPushBean::class.java)
            val strongInfoType: Type = object : TypeToken<List<StateDetectBean.StrongInfo?>?>() {}.type
            val strongInfo: List<StateDetectBean.StrongInfo?>? = Gson().fromJson(stateDetectPushBean.strongInfoJson, strongInfoType)

            val weakInfoType: Type = object : TypeToken<List<StateDetectBean.WeakInfo?>?>() {}.type
            val weakInfo: List<StateDetectBean.WeakInfo?>? = Gson().fromJson(stateDetectPushBean.weakInfoJson, weakInfoType)
            // Arguments are positional, so their order must match the parameter order of
            // StateDetectBean's primary constructor. Arguments of the same type would be
            // misassigned silently if that order changed.
            _stateDetectData.value = StateDetectBean().copy(
                stateDetectPushBean.status,
                stateDetectPushBean.statusMsg,
                stateDetectPushBean.statusCode,
                strongInfo,
                stateDetectPushBean.timestamp,
                stateDetectPushBean.traceId,
                weakInfo,
                stateDetectPushBean.version
            )

            BusinessLog.getInstance().debug(TAG, "handlePush _stateDetectData.value:" + _stateDetectData.value)
            // This is only reached when both parses succeed. A malformed push jumps to the catch
            // and leaves the timeout running.
            if (_stateDetectData.value != null) {
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                BusinessLog.getInstance().debug(TAG, "handlePush removeTimeoutRunnable")
            }
        } catch (e: Exception) {
            // The parse error is swallowed, so stateDetectData keeps its previous value.
            BusinessLog.getInstance().debug(TAG, "parse error")
            e.printStackTrace()
        }
    }

    fun requestCyborgOrderAndHotMapRecommend(needRequest: Boolean) {
        BusinessLog.getInstance().debug(TAG, "requestCyborgOrderAndHotMapRecommend needRequest:$needRequest")
        // Without a network round trip, SuccessStatus is posted only if push data already exists;
        // otherwise nothing is posted at all.
        if (!needRequest) {
            if (_stateDetectData.value == null) {
                return
            }
            _stateDetectCommonData.value = CommonDataBean.SuccessStatus
            return
        }

        viewModelScope.launch {
            // supervisorScope stops one failed fetch from cancelling the other. Both fetches start
            // before either is awaited, so they run at the same time. Each await has its own
            // catch, which leaves only that result null.
            supervisorScope {
                var cyBorgOrder: StateDetectSelectorOrderListResponse? = null
                var hotMapRecommendResult: StateDetectHotMapRecommendResponse? = null
                val cyBorgOrderJob = async { StateDetectRemoteBiz().fetchSelectorOrderList() }
                val hotMapRecommendJob = async { StateDetectRemoteBiz().fetchHotMapRecommend() }
                try {
                    cyBorgOrder = cyBorgOrderJob.await()
                } catch (e: Exception) {
                    BusinessLog.getInstance().error(TAG, "cyBorgOrder:" + e)
                }
                try {
                    hotMapRecommendResult = hotMapRecommendJob.await()
                } catch (e: Exception) {
                    BusinessLog.getInstance().error(TAG, "hotMapRecommend:" + e)
                }

                // A StatusResult is posted even when both fetches failed; in that case both of its
                // lists are null.
                _stateDetectStatus.value = StatusResult().copy(cyBorgOrder?.orderList, hotMapRecommendResult?.hotMapList)
                BusinessLog.getInstance().debug(TAG, "handlePush _stateDetectCommonData.value:" + _stateDetectStatus.value)
                // Success also needs the push data. If the push has not arrived yet, only
                // stateDetectStatus changes.
                if (_stateDetectData.value != null) {
                    _stateDetectCommonData.value = CommonDataBean.SuccessStatus
                }
            }
        }
    }

    /**
     * The result goes to the caller's callback, not to LiveData. updateFeature may be null and is
     * passed on unchanged.
     */
    fun requestUpdateDriverFeature(updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?, callback: NetRequestCallback<BaseNetResponse>) {
        viewModelScope.launch {
            val stateDetectRemoteBiz = StateDetectRemoteBiz()
            stateDetectRemoteBiz.updateDriverFeature(updateFeature, callback)
        }
    }
}
