/*
 * Launches the QR scan screen from a fragment and defines the request codes a caller checks in
 * onActivityResult.
 */
package com.didi.sdk.foundation.qrscan.zxing.twohundredeighteenbrycsi

import android.content.Intent
import androidx.fragment.app.Fragment
import com.didi.sdk.foundation.qrscan.CaptureActivity
import com.didi.sdk.foundation.qrscan.R

object QrCodeHelper {
    const val REQUEST_CODE_SCAN_QR = 130
    /**
     * REQ_TAKE_QRCODE evaluates to 131, one past REQUEST_CODE_SCAN_QR.
     */
    const val REQ_TAKE_QRCODE = REQUEST_CODE_SCAN_QR + 1

    /**
     * 如果调用方成功，通过onActivityResult获取intent，requestCode 为 REQUEST_CODE_SCAN_QR
     */
    @JvmStatic
    fun startNormalQrActivity(fragment: Fragment?, type: Int = 0) {
        if (fragment == null) {
            return
        }
        // Returns without launching when the fragment has no activity, because both the intent
        // target and the prompt string lookup need it.
        val activity = fragment.activity ?: return
        val intent = Intent()
        intent.setClass(activity, CaptureActivity::class.java)
        intent.putExtra("scan_type", 1)
        intent.putExtra(
            "scan_msg",
            activity.getString(R.string.driver_sdk_scan_qr_code)
        )
        intent.putExtra("qr_type", type)
        fragment.startActivityForResult(intent, REQUEST_CODE_SCAN_QR)
    }
}
