/*
 * Reads device state for safety reports (the Wi-Fi, Bluetooth and location switches, the location
 * permission and a Bluetooth bond label) and maps each one to an Int code. The methods share no
 * state, and each one queries the system or CityStore at call time.
 */
package com.didi.sdk.business.core.safety.collect.util

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.CityStore
import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.tools.utils.ktx.getAppContext
import com.peltelin.driver.util.SystemServiceUtil

internal object ReportStatustUtil {

    /**
     * Wifi开关状态 0是关闭
     */
    fun getWifiToggleStatus(): Int {
        // If the Wi-Fi service cannot be obtained as a WifiManager, the result is UNKNOWN, not
        // CLOSE.
        val wifiManager = SystemServiceUtil.getSystemService(getAppContext().applicationContext, Context.WIFI_SERVICE) as? WifiManager
            ?: return ToggleStatus.UNKNOWN
        return if (wifiManager.isWifiEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
    }

    /**
     * Locate开关状态 0是关闭
     */
    fun getLocateToggleStatus(): Int {
        // Only 0 counts as closed, so any other locateSwitch value is reported as OPEN.
        return if (CityStore.getInstance().locateSwitch() == 0) ToggleStatus.CLOSE else ToggleStatus.OPEN
    }

    /**
     * Bluetooth开关状态 0是关闭
     */
    fun getBluetoothToggleStatus(): Int {
        // A null default adapter, as on a device without Bluetooth, gives UNKNOWN.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            ?: return ToggleStatus.UNKNOWN
        return if (bluetoothAdapter.isEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
    }

    /**
     * Locate权限授权状态 0是关闭
     */
    fun getLocatePermsGrantStatus(): Int {
        // The result is a bitwise and of two 0/1 flags, so it is 1 only when both fine and coarse
        // location are granted; for example, fine granted with coarse denied gives 1 and 0 = 0.
        return (if (ContextCompat.checkSelfPermission(
                getAppContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) 1 else 0) and (if (ContextCompat.checkSelfPermission(
                getAppContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) 1 else 0)
    }

    /**
     * 蓝牙绑定状态 0没有配对
     */
    fun getBluetoothBondState(
        bondStateSystem: String? = null
    ): Int {
        // Any value other than "bonded", including null and "unbonded", yields UN_BONDED.
        return if (bondStateSystem == "bonded") BTBondState.BONDED else if (bondStateSystem == "unbonded") BTBondState.UN_BONDED else BTBondState.UN_BONDED
    }
}
