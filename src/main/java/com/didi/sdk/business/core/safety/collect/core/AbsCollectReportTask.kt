package com.didi.sdk.business.core.safety.collect.core

import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil

/** A collection that reports once: when collect() is done, or, past the timeout, with nothing found. */
abstract class AbsCollectReportTask(
    private val collectType: Int,
    private val startTime: Long,
    private val transParams: String,
    private val timeoutMills: Long
) : AbsTimeoutCollectTask(timeoutMills) {
    private var reported = false

    protected abstract fun collect(): List<ReportMsg.Device>

    protected abstract fun toggleStatus(): Int

    override fun startCollect() {
        super.startCollect()
        report(collect(), false)
    }

    override fun stopCollect() {
        removeTimeout()
        reported = true
    }

    override fun onTimeout() {
        SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(collectType, timeoutMills / 1000)
        report(emptyList(), true)
    }

    private fun report(devices: List<ReportMsg.Device>, timeout: Boolean) {
        if (reported) return
        reported = true
        removeTimeout()
        UploadDeviceMsgManager.upload(javaClass.simpleName, ReportMsg(collectType, startTime, System.currentTimeMillis(),
            transParams, toggleStatus(), ReportStatustUtil.getLocateToggleStatus(),
            ReportStatustUtil.getLocatePermsGrantStatus(), timeout, devices))
    }
}
