/*
 * Watches one order near its destination and broadcasts when the driver either stays inside a
 * distance threshold past a time limit or moves beyond that threshold, both without ending
 * charging. newInstance decides whether a monitor is created and records each accepted order id in
 * a shared set, so a repeated id yields null. start registers for order and logout broadcasts and
 * schedules a 3-second tick that computes the driver-to-destination distance and passes it to both
 * detectors. onReceive calls stop, which cancels the tick and unregisters. Each detector
 * broadcasts at most once.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.BusinessLog
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.api.ToggleListenerBuilder
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.GeoUtil
import com.didi.sdk.tools.utils.PeriodicTaskUtil
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture

/**
 * 用于本地监察司机终点点到结束计费超时的现象
 * 共两种行为类型：
 * 1、司机持续停留在终点距离阈值以内超过 X 秒未点击结束计费的行为；
 *    取消触发条件：司机点击结束计费；
 * 2、司机离开终点超过距离阈值后，未结束计费的行为；
 *    取消触发条件：司机点击结束计费；
 */

class EndChargeDelayBehaviorMonitor(orderIdToMonitor: String,
                                    destLng: Double,
                                    destLat: Double,
                                    distanceDetectThreshold: Int,
                                    detectDurationInMillis: Int) : BroadcastReceiver() {

    private val orderIdToMonitor: String = orderIdToMonitor
    private val destLng = destLng
    private val destLat = destLat
    private val distanceDetectThreshold = distanceDetectThreshold
    private val detectDurationInMillis = detectDurationInMillis

    /**
     * Guards start and stop so a repeated call to either is a no-op.
     */
    private var _started = false

    private var _futureTask: ScheduledFuture<*>? = null

    /**
     * Filled by start and read on the scheduler's thread at each tick.
     */
    private val _detectors: MutableList<Detector> by lazy { ArrayList<Detector>() }


    companion object {
        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"
        const val EXTRA_KEY_BEHAVIOR = "behavior"

        /**
         * In seconds: newInstance multiplies stay_x by 1000, so the default 180 becomes 180000 ms.
         */
        private const val DETECT_DURATION = 180
        private const val DETECT_INTERVAL_IN_MILLIS = 3000L
        private const val DISTANCE_DETECT_THRESHOLD = 200

        /**
         * Fallback for both distance_a and distance_b when the toggle has no params or lacks the
         * key.
         */
        private const val DISTANCE_THRESHOLD = 200

        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2

        const val BEHAVIOR_NONE = 3

        private const val TAG = "EndChargeDelayBehaviorMonitor"

        /**
         * Concurrent set of order ids that already received a monitor, shared by every instance in
         * the process.
         */
        private val monitorOrderCache = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.isEndChargeEnabled) {
                return null
            }

            val toggle = ToggleListenerBuilder.getInstance().getToggle("hh_driver_going_endcharge_policy")
            if (!toggle.isAllow) {
                return null
            }

            // distance_a caps the caller's distance: with the default 200, a distance of 250
            // returns null and 200 passes.
            val disTaceA = toggle.params?.getValue("distance_a", DISTANCE_THRESHOLD)?:DISTANCE_THRESHOLD
            if (distance > disTaceA) {
                return null
            }
            // distance_b is both the creation cutoff below and the detectors' radius.
            val disTaceB = toggle.params?.getValue("distance_b", DISTANCE_THRESHOLD)?:DISTANCE_THRESHOLD
            val stayX = toggle.params?.getValue("stay_x", DETECT_DURATION)?:DETECT_DURATION
            val driverLocation = CityStore.getInstance().driverLocation
            // With no known driver location this check is skipped and creation continues.
            driverLocation?.let {
                val distanceToDest = GeoUtil.calculateDistance(order.mToLat, order.mToLng, it.lat, it.lng).toLong()
                // The driver must already be strictly inside the radius: at 150 m with 200
                // creation continues, at 200 m it returns null.
                if(distanceToDest >= disTaceB) {
                    return null
                }
            }
            BusinessLog.getInstance().info(TAG, "开启监控")

            if (monitorOrderCache.contains(order.mOrderId)) {
                return null
            } else {
                monitorOrderCache.add(order.mOrderId)
            }

            // Arguments follow the constructor order, longitude before latitude.
            return EndChargeDelayBehaviorMonitor(order.mOrderId,
                    order.mToLng,
                    order.mToLat,
                    disTaceB,
                    stayX * 1000)
        }
    }


    fun start() {
        if (_started) {
            return
        }
        BroadcastUtil.register(this,
                "action_end_charge_success",
                "action_order_status_changed",
                "action_order_canceled_by_driver",
                "action_order_cancel_by_passenger",
                "action_order_serving_activity_finished",
                "didi.intent.action.loginOut_success")
        _started = true

        // The stay-around deadline is fixed when its detector is built, so the time window starts
        // here in start, not in newInstance.
        _detectors.add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
        _detectors.add(StayAwayFromDestDetector(distanceDetectThreshold))

        // The first tick runs 3 s after start. A tick with no driver location leaves the detectors
        // unchanged.
        _futureTask = PeriodicTaskUtil.schedulePeriodically({
            val driverLocation = CityStore.getInstance().driverLocation
            driverLocation?.let {
                BusinessLog.getInstance().info(TAG,"目的地经纬度——lat："+ destLat+"  lng："+destLng +" 司机经纬度——lat："+ driverLocation.lat +"  lng："+driverLocation.lng)
                val distance = GeoUtil.calculateDistance(destLat,destLng,it.lat,it.lng).toLong()
                _detectors.forEach {detector ->
                    detector.detect(distance)
                }
            }
        }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_end_charge_success",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger" -> {
                val orderIdCancel = intent.getStringExtra("params_oid")
                // Events for other orders are ignored.
                if (orderIdCancel == orderIdToMonitor) {
                    stop()
                }
            }
            "action_order_status_changed" -> {
                // Stops on any new status other than 4 for this order. A missing status extra
                // reads as 12 and also stops.
                if ("action_order_status_changed" == intent.action
                        && orderIdToMonitor == intent.getStringExtra("parameter_order_change_oid")
                        && 4 != intent.getIntExtra("parameter_order_change_status", 12)
                ) {
                    stop()
                }
            }
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success" -> { stop() }
        }
    }

    /**
     * Does nothing if not started. Cancelling with true may interrupt a tick already running.
     */
    private fun stop() {
        if (!_started) {
            return
        }

        _started = false
        _futureTask?.cancel(true)

        BroadcastUtil.unregister(this)
    }

    private abstract class Detector {

        /**
         * Set once performDetect returns true, after which every later distance is ignored.
         */
        private var _finishFlag = false

        fun detect(distance: Long) {
            if (!_finishFlag) {
                _finishFlag = performDetect(distance)
            }
        }

        protected abstract fun performDetect(distance: Long): Boolean

        /**
         * The broadcast carries only the behavior code, not the order id.
         */
        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            BroadcastUtil.sendBroadcast(ACTION_END_CHARGE_BEHAVIOR_TIMEOUT) {
                it.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum)
            }
        }
    }

    private class StayAwayFromDestDetector(private val distanceThreshold: Int) : Detector() {

        override fun performDetect(distance: Long): Boolean {
            // Strictly greater: with a 200 m threshold, 200 does not fire and 201 does.
            if (distance > distanceThreshold) {
                notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
                return true
            }
            return false
        }
    }

    private class StayAroundDestDetector(private val detectDurationInMillis: Int, private val distanceThreshold: Int) : Detector() {

        /**
         * elapsedRealtime keeps counting through device sleep, so the window is measured in real
         * elapsed time.
         */
        private val detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis

        override fun performDetect(distance: Long): Boolean {

            // Leaving the radius ends this detector without a broadcast; the away detector reports
            // that case on the same tick.
            if (distance > distanceThreshold) {
                return true
            }

            // Example: with a 180000 ms window and every tick within 200 m, the first tick after
            // the deadline sends behavior 1.
            if (SystemClock.elapsedRealtime() > detectEndTimePoint) {
                notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
                return true
            }

            return false
        }
    }
}
