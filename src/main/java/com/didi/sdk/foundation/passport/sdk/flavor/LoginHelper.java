/*
 * Wraps a unified login library's static facade (`LoginFacade` action, store, function and entry
 * objects) and `LoginManager` behind static methods, and keeps no state of its own. Most methods
 * forward one call. Some methods take a `Context` that may be null: `startLogin`,
 * `startLoginForResult`, `startDriverLogin`, `updatePhoneNumber` and `updatePassword`. These pass
 * it through `resolveContext`, which substitutes the application context from `PassportEnv`.
 * `startForgetPassword`, `startLoginWithMode` and `startMultiFactorVerify` pass the context
 * unchanged. The update and verify flows adapt library listeners to the caller's `SuccessCallback`
 * or `BusinessApi.VerifyCallback`, logging each outcome and skipping a null callback.
 */
package com.didi.sdk.foundation.passport.sdk.flavor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.foundation.passport.PassportEnv;
import com.didi.unifylogin.api.LoginFacade;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.manager.LoginManager;
import com.didi.unifylogin.utils.LoginCacheUtils;

/**
 * 统一登录包装
 */
public class LoginHelper {
    /**
     * Receives the Activity the library reports when a phone or password update succeeds;
     * cancellation is not delivered through this interface.
     */
    public interface SuccessCallback {
        void onSuccess(Activity activity);
    }

    /**
     * 启动统一登录
     */
    public static void startLogin(Context context) {
        try {
            // A `SecurityException` from launching the login screen is logged instead of thrown,
            // so the caller gets no signal that login did not start.
            LoginFacade.getAction().startLogin(resolveContext(context));
        } catch (SecurityException e) {
            PassportEnv.Companion.logger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * 启动统一登录，并允许接收数据
     *
     * @param context     上下文
     * @param requestCode requestCode
     */
    public static void startLoginForResult(Context context, int requestCode) {
        try {
            // `requestCode` is passed through unchanged; a `SecurityException` is handled the same
            // way as in `startLogin`.
            LoginFacade.getAction().startLoginForResult(resolveContext(context), requestCode);
        } catch (SecurityException e) {
            PassportEnv.Companion.logger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    public static void startDriverLogin(Context context) {
        // Unlike `startLogin`, there is no `SecurityException` handling here, so any such
        // exception reaches the caller.
        LoginFacade.getAction().startDriverLogin(resolveContext(context));
    }

    /**
     * 退出登录
     */
    public static void logout() {
        LoginManager.getInstance().logout();
    }

    /**
     * 获取登录模式
     */
    public static int getLoginMode() {
        return LoginFacade.getStore().getLoginMode();
    }

    /**
     * 判断当前是否已经处于登录状态
     */
    public static boolean checkLoginState() {
        return LoginFacade.getStore().isLoginNow();
    }

    public static void setPhone(String phone){
        try {
            // Any exception from the store is swallowed and logged at info level together with the
            // phone value.
            LoginFacade.getStore().setPhone(phone);
        } catch (Exception e) {
            PassportEnv.Companion.logger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    public static void setLoginMode(int mode) {
        LoginManager.getInstance().setLoginMode(mode);
    }

    public static void setAccount(String account) {
        LoginManager.getInstance().setAccount(account);
    }

    public static void setSessionId(String sessionId) {
        LoginManager.getInstance().setSessionId(sessionId);
    }

    public static void setDriverId(long driverId) {
        LoginManager.getInstance().setDriverId(driverId);
    }

    public static void clearLoginCache() {
        LoginCacheUtils.clearCache();
    }

    public static String getLoginActivityName() {
        // Returns only the class name of `OneLoginActivity`; nothing is started.
        return OneLoginActivity.class.getName();
    }

    /**
     * 启动更新手机号码流程
     *
     * @param context 应用上下文
     */
    public static void updatePhoneNumber(Context context, final SuccessCallback callback) {
        PassportEnv.Companion.logger().info("start update phone number!");
        // The null-context fallback applies here, so this can be called without an Activity.
        LoginFacade.getAction().updatePhone(resolveContext(context), new LoginListeners.UpdatePhoneListener() {
            @Override
            public void onSuccess(Activity activity) {
                PassportEnv.Companion.logger().info("driver login sdk update phone number success!");

                // A null callback is allowed; success is still logged.
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            // Cancel is ignored, so the caller's callback never fires when the user backs out.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 启动更新密码流程
     *
     * @param context 应用上下文
     */
    public static void updatePassword(Context context, final SuccessCallback callback) {
        PassportEnv.Companion.logger().info("start update password!");
        // Mirrors `updatePhoneNumber`: success is logged and forwarded to a non-null callback, and
        // cancel is dropped.
        LoginFacade.getAction().updatePassword(resolveContext(context), new LoginListeners.UpdatePasswordListener() {
            @Override
            public void onSuccess(Activity activity) {
                PassportEnv.Companion.logger().info("driver login sdk update password success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public static void savePhoneNumber(String phone) {
        // `TextUtils.isEmpty` is true for both null and "", so a blank number never reaches the
        // store.
        if (!TextUtils.isEmpty(phone)) {
            LoginFacade.getFunction().savePhoneNumber(phone);
        }
    }

    public static void startForgetPassword(Context context) {
        // The context is used as given, with no fallback to the application context.
        LoginFacade.getEntry().startForgetPassword(context);
    }

    public static boolean isSupportedMode(int mode) {
        return LoginFacade.getStore().isSupportedMode(mode);
    }

    public static void setLoginListener(LoginListeners.LoginListener listener) {
        LoginFacade.getEntry().setLoginListener(listener);
    }

    public static void startLoginWithMode(Context context, int mode) {
        // The context is passed without `resolveContext`, so a null here goes straight to the
        // library.
        LoginFacade.getAction().startLoginWithMode(context, mode);
    }

    /**
     * 风控安全验证
     */
    public static void startMultiFactorVerify(Context context, int levelType, String preApplicationId,
                                              final BusinessApi.VerifyCallback callback) {
        // The three listener outcomes map one to one onto `onSuccess`, `onFail` and `onCancel`; a
        // failure's exception message is only logged and is not passed to the callback.
        LoginFacade.getAction().startMultiFactorVerify(context, levelType,
                preApplicationId, new LoginListeners.MultiFactorVerifyListener() {
                    @Override
                    public void onSuccess(Activity activity) {
                        PassportEnv.Companion.logger().info("driver login sdk multi factor verify success!");

                        if (callback != null) {
                            callback.onSuccess(activity);
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        PassportEnv.Companion.logger().info("driver login sdk multi factor verify fail：" + e.getMessage());

                        if (callback != null) {
                            callback.onFail();
                        }
                    }

                    @Override
                    public void onCancel() {
                        PassportEnv.Companion.logger().info("driver login sdk multi factor verify cancel!");

                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
    }

    private static Context resolveContext(Context activity) {
        // A non-null context is returned as is even when it is not an Activity; only null is
        // replaced.
        return activity != null ? activity : PassportEnv.Companion.appInfo().getContext();
    }
}
