/*
 * Builds bundle lookup requests and sends them through the Retrofit bundle service, either for one
 * named bundle or for a batch described by metadata. Each public method reads the shared common
 * parameters, fills a fresh request through a receiver lambda, and passes it to a private helper
 * that makes the suspended service call. The nullable response is returned unchanged.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.core.ListSerializer
import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest

internal class BundleRepo {

    suspend fun requestSingleBundle(
        bundleName: String,
        bundleVersion: String
    ): DRNResponse<SingleBundle>? {
        val param = DRNBundleManager.commonParams
        return requestSingle {
            this.bundleName = bundleName
            this.bundleVersion = bundleVersion
            this.appVersion = param.appVersion
            this.channel = param.channel
            this.osVersion = param.osVersion
            this.deviceModel = param.deviceModel
            this.deviceId = param.deviceId
            // The platform is fixed here rather than taken from the common parameters.
            this.platform = "android"
            this.sdkVersion = param.sdkVersion
        }
    }

    suspend fun requestBatchBundle(data: List<DrnBundleMeta>): DRNResponse<BatchBundle>? {
        val param = DRNBundleManager.commonParams
        return requestFetch {
            this.appVersion = param.appVersion
            this.channel = param.channel
            this.osVersion = param.osVersion
            this.deviceModel = param.deviceModel
            this.deviceId = param.deviceId
            this.platform = "android"
            this.sdkVersion = param.sdkVersion
            // The metadata list is sent as one serialized value in the data field, not as a
            // structured list.
            this.data = ListSerializer.serialize(data)
        }
    }

    private suspend fun requestFetch(bundleRequest: BundleRequest.() -> Unit): DRNResponse<BatchBundle>? {
        val request = BundleRequest()
        // The lambda runs before the service call so that the request is fully filled in when it
        // is sent.
        bundleRequest.invoke(request)
        return RetrofitClient.bundleService.fetchBundles(request)
    }

    private suspend fun requestSingle(singleBundleRequest: SingleBundleRequest.() -> Unit): DRNResponse<SingleBundle>? {
        val request = SingleBundleRequest()
        singleBundleRequest.invoke(request)
        return RetrofitClient.bundleService.fetchSingleBundle(request)
    }
}
