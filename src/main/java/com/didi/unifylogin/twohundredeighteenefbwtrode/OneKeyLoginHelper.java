/*
 * Static helpers around the OneKeyLogin instance obtained from ThirdPartyLoginManager. When that
 * instance is null, every helper quietly does nothing or returns null or false. startOneKeyLogin
 * requests the phone and posts the result handling through UiThreadHandler. The prefetch helpers
 * read, test and clear the phone model stored on the same OneKeyLogin. retryCount is a single
 * static counter shared by all callers.
 */
package com.didi.unifylogin.twohundredeighteenefbwtrode;

import android.content.Context;
import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.UiThreadHandler;
import com.didi.thirdpartylogin.base.ThirdPartyLoginManager;
import com.didi.thirdpartylogin.base.onekey.OneKeyLogin;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneCallback;
import com.didi.thirdpartylogin.base.onekey.OneKeyPhoneModel;
import com.didi.unifylogin.base.state.LoginStateRouter;
import com.didi.unifylogin.base.view.loginview.LoginView;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.SwitchTracker;

/**
 * 对一键登录的操作的封装处理
 */
public class OneKeyLoginHelper {
    //一键登录重试次数
    private static int retryCount = 0;

    /**
     * Returns immediately and does nothing when no OneKeyLogin is registered. Otherwise the
     * outcome arrives later through the callback, not as a return value.
     */
    public static void startOneKeyLogin(final LoginView loginView, final Context context) {
        OneKeyLogin oneKeyLogin = ThirdPartyLoginManager.getOneKeyLogin();
        if (oneKeyLogin != null) {
            oneKeyLogin.requestPhone(new OneKeyPhoneCallback() {
                @Override
                public void onSuccess(OneKeyPhoneModel model) {
                    // Both success and failure post their view updates through UiThreadHandler
                    // instead of touching loginView inside the callback.
                    UiThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loginView.clearError();
                            // Moves from whatever state the view currently reports to
                            // STATE_ONE_KEY. This only happens after any shown error has been
                            // cleared.
                            LoginStateRouter.changeState(loginView.getLoginState(), LoginState.STATE_ONE_KEY, loginView);
                        }
                    });
                }

                @Override
                public void onFail(String errorCode) {
                    UiThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loginView.clearError();
                            // Failure keeps the current state and reuses the title area to show
                            // the token error text. The errorCode is not used.
                            loginView.setTitle(context.getResources().getString(R.string.login_unify_onekey_get_token_error));
                        }
                    });
                }

                @Override
                public void onCancel() {

                }

            });
        }
    }

    /**
     * 获取一键登录的手机号信息
     */
    public static OneKeyPhoneModel getOneKeyPhoneModel() {
        OneKeyPhoneModel phoneModel = null;
        OneKeyLogin oneKeyLogin = ThirdPartyLoginManager.getOneKeyLogin();
        if (oneKeyLogin != null) {
            phoneModel = oneKeyLogin.getPhoneModel();
        }
        return phoneModel;
    }

    /**
     * 获取预取的手机号
     */
    public static String getPrefetchNumber() {
        String phoneString = null;
        OneKeyLogin oneKeyLogin = ThirdPartyLoginManager.getOneKeyLogin();
        // getPhoneModel is read twice here, once to test for null and once to take the number.
        if (oneKeyLogin != null && oneKeyLogin.getPhoneModel() != null) {
            // Each call sends exactly one tracker event: numberok when a model exists, numberwrg
            // otherwise, including when no OneKeyLogin is registered.
            new SwitchTracker("pub_one_click_login_prefetch_numberok_sw").send();
            phoneString = oneKeyLogin.getPhoneModel().getPhoneNumber();
        } else {
            new SwitchTracker("pub_one_click_login_prefetch_numberwrg_sw").send();
        }
        return phoneString;
    }

    /**
     * 判断是否预取到手机号
     */
    public static boolean hasPrefetchNumber() {
        String prefetchNumber = getPrefetchNumber();
        // Null and empty numbers both count as no prefetch. Because this goes through
        // getPrefetchNumber, every check also sends one tracker event.
        return !TextUtils.isEmpty(prefetchNumber);
    }

    /**
     * 清除预取的手机号
     */
    public static void clearPrefetch() {
        OneKeyLogin oneKeyLogin = ThirdPartyLoginManager.getOneKeyLogin();
        if (oneKeyLogin != null) {
            // After this, getPrefetchNumber returns null and hasPrefetchNumber returns false until
            // a new model is set.
            oneKeyLogin.setPhoneModel(null);
        }
    }

    /**
     * 判断是否是一键登录场景
     */
    public static boolean isOneKeyScene(String scene) {
        // Exact, case-sensitive match against two scene names. A null scene gives false, because
        // equals is called on the literal.
        return "oneKeyAli".equals(scene)
                || "oneKeyCL".equals(scene);
    }

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Callers reset the shared counter by passing 0. No other code here resets it.
     */
    public static void setRetryCount(int count) {
        OneKeyLoginHelper.retryCount = count;
    }

    public static void incrementRetryCount() {
        // Has no upper bound. For example, starting from 0, two calls make getRetryCount return 2.
        retryCount ++;
    }

}
