package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.core.sfc.api.interfaces.IOnInviteResultListener
import com.didi.sdk.business.core.sfc.api.interfaces.IOrderInviteManager
import com.didi.sdk.business.core.sfc.api.model.InviteParam
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.Request
import com.didi.sdk.tools.utils.ktx.appContext
import java.util.concurrent.CopyOnWriteArraySet

/** Invites an order into a travel and, once the server accepts, opens the travel's detail; tells the registered listeners how it ended. */
object OrderInviteManager : IOrderInviteManager {
    /**
     * A copy-on-write set has no duplicates and can be iterated while listeners register or
     * unregister.
     */
    private val listeners = CopyOnWriteArraySet<IOnInviteResultListener>()

    override fun registerInviteResultListener(listener: IOnInviteResultListener) {
        listeners.add(listener)
    }

    override fun unregisterInviteResultListener(listener: IOnInviteResultListener) {
        listeners.remove(listener)
    }

    override fun inviteAndJumpTravelDetail(param: InviteParam?, listener: IOnInviteResultListener?) {
        // This is a snapshot taken now, as a set. A listener that is also registered hears only
        // once, and later registrations miss this invite.
        val all = listeners + listOfNotNull(listener)
        // A null param or an empty travel id fails at once, without sending a request.
        if (param?.travelId.isNullOrEmpty()) {
            all.forEach { it.onInviteError() }
            return
        }
        NetClient.instance.send(Request.Builder()
                .name("dInviteOrder")
                .params(BusinessEnvironment.getInstance().commonParams)
                .param("travel_id", param?.travelId)
                .param("oid", param?.oid).build(), object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(tag: String?, response: BaseNetResponse?) {
                // A null response or any errno other than 0 takes the error path.
                if (response?.errno != 0) return onReceiveError(tag, response)
                // The detail opens from the app context before the listeners hear of success.
                SFCTravelBeforeDetailActivity.start(appContext, param?.travelId, param?.oid)
                all.forEach { it.onInviteFinish() }
            }

            override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                all.forEach { it.onInviteError() }
            }
        })
    }
}
