package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.passport.Passport;

/**
 * Plain stand-in for the sign-in service, which can't be had here: its login page signs the driver
 * in at once and answers with the login broadcast; logging out answers with the logout broadcast.
 */
public final class PassportManager {

    public static final PassportManager instance = new PassportManager();

    private Context context;
    private DriverInfoServiceInitConfig config;

    private PassportManager() {
    }

    public static PassportManager getInstance() {
        return instance;
    }

    public void init(Context context, DriverInfoServiceInitConfig config) {
        // Only the application context is held, so no activity is kept by this singleton.
        this.context = context.getApplicationContext();
        this.config = config;
    }

    public boolean isLogin() {
        return DriverInfoService.getInstance().isLogin();
    }

    public void openLogin(boolean showDialog, Context context) {
        this.context = context.getApplicationContext();
        // Marks the driver as signed in at once with three empty strings. No page is shown.
        DriverInfoService.getInstance().setLogin(true, "", "", "");
        send(Passport.ACTION_LOGIN_SUCCESS);
    }

    /** Logs out and sends the logout broadcast; when nobody is signed in it does nothing. */
    public void logout(boolean showDialog) {
        // When already signed out, no second logout broadcast is sent.
        if (!isLogin()) {
            return;
        }
        DriverInfoService.getInstance().setLogin(false, null, null, null);
        send(Passport.ACTION_LOGOUT_SUCCESS);
    }

    public void logoutToLogin() {
        logout(false);
        // Login reopens only when a context was set by init or an earlier openLogin.
        if (context != null) {
            openLogin(false, context);
        }
    }

    private void send(String action) {
        // Before init or openLogin, nothing is broadcast.
        if (context != null) {
            Passport.sendBroadcast(context, new Intent(action));
        }
    }
}
