package com.didi.sdk.business.api;

/** The driver's login state, as DriverInfoService offers it. */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
