package com.didi.sdk.business.api;

import android.app.Activity;

import java.util.Map;

/** The business modules' door to the host app: the signed-in user and its jump targets. */
public final class BusinessApi {

    /**
     * The field, getInstance and instance() all give this one object.
     */
    public static final BusinessApi instance = new BusinessApi();

    /** The app's own URL scheme, as its links use it. */
    private static final String SCHEME = "peltelin";

    private LoginInfo loginInfo;

    private BusinessApi() {
    }

    public static BusinessApi getInstance() {
        return instance;
    }

    public static BusinessApi instance() {
        return instance;
    }

    public String getScheme() {
        return SCHEME;
    }

    /** The signed-in user, or null while nobody is signed in. */
    public User getUser() {
        // Sign-in comes from DriverInfoService, not from whether login info was set, so the User
        // may hold null info.
        return DriverInfoService.getInstance().isLogin() ? new User(loginInfo) : null;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    /** Opens a jump address through the page router; the type and title don't change the target. */
    public void openJumpUrl(String url, int type, String title) {
        // A null or empty url opens nothing.
        if (url != null && !url.isEmpty()) {
            // Opened from the app context, not from an activity.
            PageRouter.getInstance().open(ContextProvider.getInstance().getAppContext(), url);
        }
    }

    public void openApplet(String url) {
        // Type 0 and an empty title, which openJumpUrl ignores anyway.
        openJumpUrl(url, 0, "");
    }

    public static final class User {
        private final LoginInfo loginInfo;

        User(LoginInfo loginInfo) {
            this.loginInfo = loginInfo;
        }

        public boolean isLogin() {
            // Asks DriverInfoService on each call, so this can turn false after the User was made.
            return DriverInfoService.getInstance().isLogin();
        }

        public LoginInfo getLoginInfo() {
            // The info in place when this User was made; a later setLoginInfo doesn't change it.
            return loginInfo;
        }
    }

    public static final class LoginInfo {
        private final Map<String, Object> pushParams;

        public LoginInfo(Map<String, Object> pushParams) {
            this.pushParams = pushParams;
        }

        /** The parameters the server gave at login for registering the push id. */
        public Map<String, Object> getPushParams() {
            // The map given at construction, with no copy made, so changes to it show through.
            return pushParams;
        }
    }

    public interface VerifyCallback {
        void onSuccess(Activity activity);

        void onFail();

        void onCancel();
    }
}
