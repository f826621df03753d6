/*
 * Counts accelerometer readings where any axis exceeds 20 in magnitude, and on every fourth such
 * reading notifies the listener and resets the count. The constructor gets the sensor manager from
 * the application context. onStart registers this object for accelerometer updates and onStop
 * unregisters it, so callers should pair them.
 */
package com.didi.onehybrid.util.shake

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.peltelin.driver.util.ServiceUtils

/**
 * 加速度传感器，检测摇一摇操作
 *
 */
class ShakeDetector : SensorEventListener {
    //手机晃动次数
    private var times: Int = 0
    //系统服务 SENSOR_SERVICE
    private var sensorManager: SensorManager? = null

    /**
     * 监听的阈值
     */
    private val threshold = 20
    /**
     * 摇一摇监听
     */
    private var shakeListener: OnShakeListener? = null

    /**
     * 摇一摇监听接口
     */
    interface OnShakeListener {
        /**
         * 当摇一摇时调用
         */
        fun onShake()
    }

    /**
     * 构建
     * @param context
     */
    constructor(context: Context?) {
        // With a null context no sensor manager is kept, so onStart and onStop do nothing.
        if (context != null) {
            sensorManager = ServiceUtils.getSystemService(context.getApplicationContext(), Context.SENSOR_SERVICE) as SensorManager
        }
    }

    fun setOnShakeListener(onShakeListener: OnShakeListener?) {
        shakeListener = onShakeListener
    }

    /**
     * 启动摇一摇监听
     */
    fun onStart() {
        if (sensorManager != null) {
            sensorManager!!.registerListener(this, sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    /**
     * 停止摇一摇监听
     */
    fun onStop() {
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent) {
        val sensor = event.sensor
        val type = sensor.type

        val values = event.values

        // For example, values 25, 0 and 9.8 count once, because 25 exceeds 20.
        if (type == Sensor.TYPE_ACCELEROMETER) {
            //检测手机晃动的时候触发
            if (Math.abs(values[0]) > threshold || Math.abs(values[1]) > threshold || Math.abs(values[2]) > threshold) {
                // Calm readings never reset the count, so four strong readings spread over any
                // length of time still trigger.
                times++
                println("sensor value  ==  " + values[0] + " " + values[1] + " " + values[2])
                //当满足条件时，调用
                if (shakeListener != null && times >= 4) {
                    // The count is reset before the callback, so the next shake needs four new
                    // strong readings.
                    times = 0
                    shakeListener!!.onShake()
                }
            }
        }
    }


}
