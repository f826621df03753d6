// Stand-in for the sign-in SDK facade com.didi.unifylogin.api.LoginFacade: sign-in can't be had, so the login page closes at once and the login state is the app's own.
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.BusinessEnvironment;
import com.didi.sdk.business.api.DriverInfoService;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.manager.LoginManager;

public final class LoginFacade {

    private static final Action ACTION = new Action();
    private static final Store STORE = new Store();
    private static final Function FUNCTION = new Function();
    private static final Entry ENTRY = new Entry();

    private LoginFacade() {
    }

    public static Action getAction() {
        return ACTION;
    }

    public static Store getStore() {
        return STORE;
    }

    public static Function getFunction() {
        return FUNCTION;
    }

    public static Entry getEntry() {
        return ENTRY;
    }

    static void openLoginPage(Context context, int requestCode) {
        Intent intent = new Intent(context, OneLoginActivity.class);
        if (context instanceof Activity && requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static final class Action {
        public void startLogin(Context context) {
            openLoginPage(context, -1);
        }

        public void startLoginForResult(Context context, int requestCode) {
            openLoginPage(context, requestCode);
        }

        public void startDriverLogin(Context context) {
            openLoginPage(context, -1);
        }

        public void startLoginWithMode(Context context, int mode) {
            LoginManager.getInstance().setLoginMode(mode);
            openLoginPage(context, -1);
        }

        /** No sign-in service: the user can't change phone or password, nor pass a verification. */
        public void updatePhone(Context context, LoginListeners.UpdatePhoneListener listener) {
            listener.onCancel();
        }

        public void updatePassword(Context context, LoginListeners.UpdatePasswordListener listener) {
            listener.onCancel();
        }

        public void startMultiFactorVerify(Context context, int levelType, String preApplicationId,
                                           LoginListeners.MultiFactorVerifyListener listener) {
            listener.onCancel();
        }
    }

    public static final class Store {
        private String phone;

        public int getLoginMode() {
            return LoginManager.getInstance().getLoginMode();
        }

        public boolean isLoginNow() {
            return DriverInfoService.getInstance().isLogin();
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /** Only the mode set last is offered. */
        public boolean isSupportedMode(int mode) {
            return mode == getLoginMode();
        }

        public String getUid() {
            return BusinessEnvironment.getInstance().getUid();
        }
    }

    public static final class Function {
        public void savePhoneNumber(String phone) {
            STORE.setPhone(phone);
        }
    }

    public static final class Entry {
        private LoginListeners.LoginListener loginListener;

        public void startForgetPassword(Context context) {
            openLoginPage(context, -1);
        }

        public void setLoginListener(LoginListeners.LoginListener listener) {
            loginListener = listener;
        }
    }
}
