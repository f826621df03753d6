package com.didi.sdk.foundation.qrscan

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/**
 * The QR scan page: it shows the scan hint it is started with. The camera is a device; with no camera the page
 * returns no code (RESULT_CANCELED) when it is closed.
 */
class CaptureActivity : CaptureExtendActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = intent.getStringExtra(EXTRA_SCAN_MSG)
            gravity = Gravity.CENTER
        })
        setResult(RESULT_CANCELED)
    }

    companion object {
        const val EXTRA_SCAN_MSG = "scan_msg"
    }
}
