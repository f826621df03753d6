package com.didi.sdk.business.core.safety.net

import com.didi.sdk.business.api.BusinessEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the safety module's API services against the business host. */
class RetrofitWrapperNode private constructor() {
    private val retrofit: Retrofit by lazy {
        val host = BusinessEnvironment.getInstance().host
        Retrofit.Builder()
            .baseUrl(if (host.endsWith("/")) host else "$host/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> createRabit(service: Class<T>): T = retrofit.create(service)

    companion object {
        private val INSTANCE = RetrofitWrapperNode()

        @JvmStatic
        fun getInstance(): RetrofitWrapperNode = INSTANCE
    }
}
