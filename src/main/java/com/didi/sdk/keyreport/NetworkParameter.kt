package com.didi.sdk.keyreport

import android.content.Context
import com.didichuxing.foundation.rpc.RpcService
import com.didichuxing.foundation.rpc.RpcServiceFactory

/** Builds the key report's RPC service clients for a base address. */
object NetworkParameter {

    /**
     * Each call makes a new RpcServiceFactory; all three differ only in name, and the type decides
     * the client's API.
     */
    @JvmStatic
    fun <T : RpcService> createCarCircleService(context: Context, type: Class<T>, url: String): T =
        RpcServiceFactory(context).newRpcService(type, url)

    @JvmStatic
    fun <T : RpcService> createParticipationService(context: Context, type: Class<T>, url: String): T =
        RpcServiceFactory(context).newRpcService(type, url)

    @JvmStatic
    fun <T : RpcService> createEventVoteService(context: Context, type: Class<T>, url: String): T =
        RpcServiceFactory(context).newRpcService(type, url)
}
