package com.draberio.bundle.manager.repo

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private const val BASE_URL = "https://config.example/"

    /**
     * Built lazily on first access and reused afterwards, so all requests share one Retrofit
     * instance. The setting drn.bundle.baseUrl (a system property) overrides BASE_URL; either ends
     * in a slash as Retrofit requires.
     */
    val bundleService: BundleApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("drn.bundle.baseUrl", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BundleApi::class.java)
    }

}
