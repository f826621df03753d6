/*
 * Sends three passport-related requests: an ID-card status check, a login by ticket, and a change
 * of ticket to a sub-company. Each method builds its NetRequest inside a block passed to
 * TaskRunner.instance.execute, and NetClient sends it there. NetClient hands the result to the
 * caller's NetRequestCallback. The class keeps no state of its own. City id and coordinates are
 * read from CityStore when the block runs, not when the method is called.
 */
package com.didi.sdk.foundation.passport.api

import com.didi.sdk.business.api.BusinessEnvironment
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.passport.model.ChildCompanyResponse
import com.didi.sdk.foundation.passport.model.LoginResponse
import com.didi.sdk.foundation.passport.model.NCheckIdStatusResponse
import com.didi.sdk.tools.utils.TaskRunner

class LoginRelativeBiz {

    /**
     * Sends the token as a GET parameter to dCheckIdCardStatus/index; a null callback is passed to
     * NetClient unchanged.
     */
    fun doCheckIdCardStatus(token: String, callback: NetRequestCallback<NCheckIdStatusResponse>?) {
        TaskRunner.instance.execute({
            val netRequest = NetRequest.Builder()
                .path("dCheckIdCardStatus/index")
                .isPost(false)
                .param("token", token)
                .build()
            NetClient.getInstance().execute(netRequest, callback)
        })
    }

    fun doLoginByTicket(ticket: String?, idCardNo: String?,
                        callback: NetRequestCallback<LoginResponse>?) {
        TaskRunner.instance.execute({
            val netRequest =
                NetRequest.Builder()
                    .path("dLogin/index")
                    .isPost(false)
                    .param("token", if (ticket == null) "" else ticket)
                    .param("id_card_no", if (idCardNo == null) "" else idCardNo)
                    .param("city_id", CityStore.getInstance().cityId)
                    .build()
            NetClient.getInstance().execute(netRequest, callback)
        })
    }

    fun dChangeTicket(companyId: String?, productType: Int,
                      callback: NetRequestCallback<ChildCompanyResponse>?) {
        TaskRunner.instance.execute({
            // Unlike the other two requests, this one sets an explicit host from
            // BusinessEnvironment and never calls isPost, so it keeps the builder's default
            // method.
            val builder = NetRequest.Builder()
                .host(BusinessEnvironment.getInstance().host)
                .path("dChangeTicket")
                .param("sub_company_id", companyId ?: "")
                .param("product_type", productType)
                .param("lat", CityStore.getInstance().lat)
                .param("lng", CityStore.getInstance().lng)
            val request: NetRequest = builder.build()
            NetClient.getInstance().execute(request, callback)
        })
    }

    companion object {
        /**
         * Shared error-number constant; no method in this class reads it.
         */
        const val ERRNO_JUMP_WEB = 2172
    }
}
