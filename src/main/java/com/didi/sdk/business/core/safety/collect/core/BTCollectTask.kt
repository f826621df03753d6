package com.didi.sdk.business.core.safety.collect.core

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyConstants

/** Collects the paired Bluetooth devices and uploads them; past the timeout it reports what it has. */
class BTCollectTask(startTime: Long, transParams: String, timeoutMills: Long) :
    AbsCollectReportTask(CollectType.BLUETOOTH, startTime, transParams, timeoutMills) {

    override fun toggleStatus(): Int = ReportStatustUtil.getBluetoothToggleStatus()

    @SuppressLint("MissingPermission")
    override fun collect(): List<ReportMsg.Device> {
        val bonded = try {
            BluetoothAdapter.getDefaultAdapter()?.bondedDevices
        } catch (e: SecurityException) {
            null
        } ?: return emptyList()
        return bonded.take(SafetyConstants.BT_COLLECT_MAX_COUNT).map {
            ReportMsg.Device(it.name, it.address,
                ReportStatustUtil.getBluetoothBondState(if (it.bondState == BluetoothDevice.BOND_BONDED) "bonded" else "unbonded"))
        }
    }

}
