/*
 * Keeps a persisted record of the serving orders and a last-alive time, and reports them as a
 * tracking event. updateCacheByIntoCharge writes order ids, travel id and a timestamp into
 * RecoverCacheStore. startRecoverReport reads them back, sends the event, then starts
 * ServingRecoverTimer, which keeps refreshing the timestamp until onDestroy stops it. Both entry
 * points do nothing when the persisted switch from ServingRecoverControlApollo is off.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.ServingStatusManager
import com.didi.sdk.tools.utils.StringUtil
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

object RecoverReportManager {
    const val TAG = "RecoverReportManager -> "

    @JvmStatic
    fun startRecoverReport() {
        val isUploadSwitchOpen = ServingRecoverControlApollo.getServingRecoverControl()
        if (!isUploadSwitchOpen) {
            return
        }

        if (!ServingStatusManager.getInstance().isServing()) {
            return
        }

        // Ids are held as one comma-joined string. When it is empty no event is sent, but the
        // timer below still starts.
        val oids = RecoverCacheStore.getOids()
        if (!StringUtil.isEmpty(oids)) {
            val params = HashMap<String, Any>()
            params["oid"] = oids
            params["lastkill_timestamp"] = RecoverCacheStore.getLastTime()
            // All three values are in seconds, the same unit that updateCacheByIntoCharge and the
            // timer store.
            params["launch_timestamp"] = System.currentTimeMillis() / 1000
            EventTracker.getInstance().trackEvent("hh_driver_terminate_app_bt", params)
            BusinessLog.getInstance().info("${TAG}上报：oids = ${oids}, lastTime = ${params["lastkill_timestamp"]}")
        }

        ServingRecoverTimer.startTimer()
    }

    @JvmStatic
    fun updateCacheByIntoCharge() {
        val isUploadSwitchOpen = ServingRecoverControlApollo.getServingRecoverControl()
        if (!isUploadSwitchOpen) {
            BusinessLog.getInstance().info("${TAG}updateCacheByIntoCharge apollo == false")
            return
        }

        val servingOrders = OrderCache.getInstance().getServingOrders()
        if (servingOrders.isEmpty()) {
            BusinessLog.getInstance().info("${TAG}updateCacheByIntoCharge serving order is empty")
            return
        }

        val cacheOids: String = RecoverCacheStore.getOids()
        val cacheTravelId: String? = RecoverCacheStore.getTravelId()
        // Presence is a substring check against the joined cache string. If every serving id is
        // found, the cache is left as it is, timestamp included.
        val isAllOrdersExist = servingOrders.all { cacheOids.contains(it.mOrderId) }
        if (isAllOrdersExist) {
            BusinessLog.getInstance().info("${TAG}updateCacheByIntoCharge current all order already exist")
            return
        }
        val finalTravelId = OrderCache.getInstance().getIntoChargeOrder()?.travelId

        // For the same non-empty travel id, only the ids not yet cached are appended. For example,
        // cache "A" with serving A and B gives "A,B". A null or different travel id replaces the
        // cache with all current serving ids.
        val finalOids: String = if (!StringUtil.isEmpty(cacheTravelId) && cacheTravelId == finalTravelId) {
            val newOids = servingOrders.filter {
                !cacheOids.contains(it.mOrderId)
            }.joinToString(",") { it.mOrderId }
            "${cacheOids},${newOids}"
        } else {
            servingOrders.joinToString(",") { it.mOrderId }
        }

        val finalTime = System.currentTimeMillis() / 1000
        RecoverCacheStore.setOids(finalOids)
        RecoverCacheStore.setTravelId(finalTravelId)
        RecoverCacheStore.setLastTime(finalTime)
        BusinessLog.getInstance().info("${TAG}更新本地缓存信息（进送驾态）：oids = ${finalOids}, travelId = ${finalTravelId}, lastTime = ${finalTime}")
    }


    @JvmStatic
    fun onDestroy() {
        BusinessLog.getInstance().info("${TAG}onDestroy")
        ServingRecoverTimer.onDestroy()
    }
}
