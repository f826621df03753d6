package com.didi.tools.ultron.loader.download

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/** Tells its listeners the default network's state each time it changes. */
class NetworkStateTracker(context: Context) {

    interface StateListener {
        /**
         * state may be null by this contract, but this tracker always passes one.
         */
        fun onStateChanged(state: NetworkState?)
    }

    class NetworkState(private val connected: Boolean, private val validated: Boolean) {
        fun isConnected(): Boolean = connected
        fun isValidated(): Boolean = validated
    }

    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Needs API 24. The system calls back on its own connectivity thread, which need not be the
     * main thread.
     */
    fun register(listener: StateListener) {
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // connected means the network offers internet; validated means the system has checked
            // that it actually reaches it.
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                listener.onStateChanged(NetworkState(
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)))
            }

            override fun onLost(network: Network) {
                // Losing the default network reports both flags as false.
                listener.onStateChanged(NetworkState(false, false))
            }
        })
    }
}
