// Stand-in for the sign-in SDK's cache helper com.didi.unifylogin.utils.LoginCacheUtils.
package com.didi.unifylogin.utils;

import com.didi.unifylogin.api.LoginFacade;
import com.didi.unifylogin.manager.LoginManager;

public final class LoginCacheUtils {

    private LoginCacheUtils() {
    }

    public static void clearCache() {
        LoginManager.getInstance().clear();
        LoginFacade.getStore().setPhone(null);
    }
}
