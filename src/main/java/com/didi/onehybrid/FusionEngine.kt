package com.didi.onehybrid

import android.content.Context
import android.net.Uri

/**
 * The hybrid kit's engine: the application it runs in and its scheme router.
 */
object FusionEngine {
    private var application: Context? = null
    val schemeRouter = SchemeRouter()

    @JvmStatic
    fun init(context: Context) {
        // Only the application context is kept, so an activity passed in is not held.
        application = context.applicationContext
    }

    @JvmStatic
    fun getApplication(): Context? = application

    @JvmStatic
    fun getInstance(): FusionEngine = this

    /** Pages of the added hosts may hand app schemes and apk links to the system. */
    class SchemeRouter {
        private val hosts = mutableSetOf<String>()

        fun addHost(host: String) {
            hosts.add(host)
        }

        /**
         * Only the host is compared, so a url without a host never matches.
         */
        fun isSchemeUrl(url: String): Boolean = Uri.parse(url).host in hosts
    }
}
