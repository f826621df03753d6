/*
 * Handles pushed security-call messages: a missing payload is dropped, missing permission is
 * reported upstream as a no-permission status, and otherwise the shared call manager is marked
 * busy and given the payload.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.SmartCallManager
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtil

class SecurityCallDmcReceiver : DmcDiPushListener<SecurityCallEntity> {
    override fun onReceived(dmcMsg: DmcMsg<SecurityCallEntity>) {
        val bean = dmcMsg.data ?: return
        if(!PermissionUtil.hasPermission()){
            // The null callback means the upload's outcome is not observed here.
            SmartCallingBiz.uploadCallStatus(bean.phoneId, bean.phoneType, CallStatus.Status.NO_PERMISSION.getCode(), bean.oid, null)
            return
        }
        // only one security call is handled at a time
        if(SmartCallManager.getInstance().isHandling()) return
        // The flag is set before handling starts, so a message arriving meanwhile returns at the
        // check above.
        SmartCallManager.getInstance().setHandling(true)
        SmartCallManager.getInstance().handleSecurityCall(bean)
    }

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }
}
