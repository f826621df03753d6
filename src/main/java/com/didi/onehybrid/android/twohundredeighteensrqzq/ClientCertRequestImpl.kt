/*
 * Adapts a platform client-certificate request to IClientCertRequest by forwarding every query and
 * reply to the wrapped object. When that object is null, queries return null or -1, and replies do
 * nothing.
 */
package com.didi.onehybrid.android.twohundredeighteensrqzq

import android.webkit.ClientCertRequest
import com.didi.onehybrid.api.wrapper.IClientCertRequest
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

class ClientCertRequestImpl(private val origin: ClientCertRequest?) : IClientCertRequest {

    override fun getKeyTypes(): Array<String?>? {
        return origin?.keyTypes
    }

    override fun getOriginEntity(): Any? {
        return origin
    }

    override fun getPrincipals(): Array<Principal?>? {
        return origin?.principals
    }

    override fun getHost(): String? {
        return origin?.host
    }

    /**
     * The port falls back to -1 when there is no wrapped request, so callers must treat it as
     * absent.
     */
    override fun getPort(): Int {
        return origin?.port ?: -1
    }

    override fun proceed(privateKey: PrivateKey?, chain: Array<X509Certificate?>?) {
        origin?.proceed(privateKey, chain)
    }

    override fun ignore() {
        origin?.ignore()
    }

    override fun cancel() {
        origin?.cancel()
    }

}
