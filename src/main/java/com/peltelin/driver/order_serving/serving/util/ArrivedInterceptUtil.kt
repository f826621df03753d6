/*
 * Sends an arrival request for the order currently held in OrderCache and turns the reply into an
 * intercept dialog. A loading indicator covers the request. A reply with errno 0 and a non-null
 * model shows the dialog through CarStatusApi, and any other reply shows the server's error
 * message as a toast. Both entry points first check that the cached order is still serving.
 * Picking choice 19 in the dialog changes the model's status to its pickup status and shows the
 * dialog again.
 */
package com.peltelin.driver.order_serving.serving.util

import android.app.Activity
import com.didi.sdk.business.api.ActivityStack
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.carstatus.api.model.CarStatusModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtil
import com.peltelin.driver.order_serving.serving.request.ArrivedRequest
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

object ArrivedInterceptUtil {
    const val TAG = "ArrivedInterceptUtil -> "


    /**
     * 为当前服务中的订单申请到达，成功后展示拦截弹窗
     */
    @JvmStatic
    fun applyArrivedAppoint() {
        val order = OrderCache.getInstance().orderInfo
        // The !! dereferences below depend on this check turning away a missing order before they
        // run.
        if(StringUtil.isEmpty(order?.mOrderId)) {
            BusinessLog.getInstance().info(TAG, "applyArrivedAppoint oid is null")
            return
        }
        if(!order!!.isServing) {
            BusinessLog.getInstance().info(TAG, "applyArrivedAppoint order status = " + order!!.mStatus)
            return
        }
        // Every callback path dismisses this indicator, both in onReceiveError and at the start of
        // handleApplyResponse.
        LoadingManager.getInstance().show()
        ArrivedRequest().applyArrived(order!!.mOrderId, object : NetRequestCallback<Any?> {
            override fun onReceiveResponse(responseInfo: String?, any: Any?) {
                // The callback is typed Any?, so the reply is cast here. A null passes through,
                // and an object of another type throws.
                handleApplyResponse(responseInfo, any as ApplyArrivedResponse?)
            }

            override fun onReceiveError(errInfo: String?, errResponse: BaseNetResponse?) {
                LoadingManager.getInstance().dismiss()
                BusinessLog.getInstance().info(TAG, "applyArrivedAppoint error = " + errResponse?.errno)
            }

            fun handleApplyResponse(responseInfo: String?, response: ApplyArrivedResponse?) {
                LoadingManager.getInstance().dismiss()
                // The dialog needs both a model and errno 0, so an errno-0 reply without data also
                // falls through to the toast.
                if (null != response?.data && response.errno == 0) {
                    showPickupCommonDialog(response?.data)
                } else {
                    ToastManager.getInstance().showToast(response?.errmsg)
                }
            }
        })
    }


    /**
     * 根据拦截模型展示弹窗
     *
     * @param interceptModel 拦截弹窗数据
     * @return 弹窗是否展示
     */
    @JvmStatic
    fun showPickupCommonDialog(interceptModel: InterceptModel?): Boolean {
        if(null == interceptModel) {
            return false
        }
        val order = OrderCache.getInstance().orderInfo
        // The check is repeated because this method also runs from the network reply and from the
        // dialog's choice listener, and the cached order may have changed by then.
        if(null == order || !order.isServing) {
            val status = order?.mStatus
            BusinessLog.getInstance().info(TAG, "showPickupCommonDialog order status = $status")
            return false
        }
        // If no top activity is available, the activity stack's top entry is used, cast to
        // Activity.
        var activity = ContextProvider.getInstance().topActivity
        if(activity == null) {
            activity = ActivityStack.getInstance().top as Activity?
        }
        LoadingManager.getInstance().setActivity(activity)
        val builder = CarStatusModel.Builder()
        // The listener captures this same interceptModel, so a choice changes the model that the
        // dialog was built from.
        builder.setOnChoiceListener { dialogId: Int, choice: Int, arg: String? ->
            onPickupDialogChoice(
                interceptModel,
                dialogId,
                choice,
                arg
            )
        }
        val pickupModel = builder.build(interceptModel)
        // The result tells whether CarStatusApi actually showed the dialog.
        return CarStatusApi.getInstance().showDialog(pickupModel)
    }

    private fun onPickupDialogChoice(interceptModel: InterceptModel, dialogId: Int, choice: Int, arg: String?) {
        // 选择19时更新状态并重新展示弹窗
        if (choice == 19) {
            interceptModel.setStatus(interceptModel.getPickupStatus())
            showPickupCommonDialog(interceptModel)
        }
    }
}
