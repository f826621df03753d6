// Stand-in for the finance SDK's password-free signing (a billing service): it answers not signed. Only a test
// may set it to answer signed.
package com.xiaojukeji.finance.hebe;

import android.app.Activity;

public class HebeManager {
    private static final HebeManager INSTANCE = new HebeManager();
    private boolean signed;

    public static HebeManager getInstance() {
        return INSTANCE;
    }

    /** For tests only. */
    public void setSignedForTest(boolean signed) {
        this.signed = signed;
    }

    /** The password-free sign state. */
    public boolean isSigned() {
        return signed;
    }

    public void openFreePwd(Activity activity, IHebeCallBack.FreePwdCallBack callBack) {
        if (signed) {
            callBack.onSuccess();
        } else {
            callBack.onFailure();
        }
    }
}
