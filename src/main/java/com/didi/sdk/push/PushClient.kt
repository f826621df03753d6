package com.didi.sdk.push

import com.didi.sdk.business.api.BusinessEnvironment
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface

/** The push connection's client: its options and the device's IP stack. */
class PushClient private constructor() {

    /** The options the push connection signs in with. */
    class Option {
        /**
         * Read anew on each access; a missing token reads as empty, never null.
         */
        val token: String
            get() = BusinessEnvironment.getInstance().token ?: ""
    }

    val option = Option()

    /** Which IP stacks this device has addresses on: 0 none, 1 IPv4, 2 IPv6, 3 both. */
    fun localIPStackDetect(): Int {
        var stack = 0
        // A null result or a SocketException counts as no interfaces, giving 0.
        val interfaces = try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        for (nif in interfaces) {
            for (address in nif.inetAddresses.toList()) {
                // Loopback and link-local addresses don't reach other hosts; an fe80:: address
                // alone leaves 0.
                if (address.isLoopbackAddress || address.isLinkLocalAddress) continue
                // Bits combine: IPv4 and IPv6 on any interfaces give 1 or 2 = 3.
                if (address is Inet4Address) stack = stack or 1
                if (address is Inet6Address) stack = stack or 2
            }
        }
        return stack
    }

    companion object {
        private val CLIENT = PushClient()

        @JvmStatic
        fun getClient(): PushClient = CLIENT
    }
}
