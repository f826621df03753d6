// Stand-in for the sign-in SDK's session keeper com.didi.unifylogin.manager.LoginManager: logging out ends the app's login state.
package com.didi.unifylogin.manager;

import com.didi.sdk.business.api.DriverInfoService;

public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private int loginMode;
    private String account;
    private String sessionId;
    private long driverId;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logout() {
        clear();
        DriverInfoService.getInstance().setLogin(false, null, null, null);
    }

    /** Forgets the account, session and driver id. */
    public void clear() {
        account = null;
        sessionId = null;
        driverId = 0;
    }

    public int getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(int loginMode) {
        this.loginMode = loginMode;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }
}
