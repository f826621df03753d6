/*
 * Declares a back-press-handling host that exposes its current LoginState and LoginScene. It can
 * change state or navigate to a sub-page position, passing a FragmentMessenger each time.
 */
package com.didi.unifylogin.base.view.loginview;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

public interface LoginStateView extends BackPressHandler {

    void setBackEnabled(boolean enabled);

    void navigateTo(int subPagePos, FragmentMessenger messenger);

    void changeState(LoginState from, LoginState target, FragmentMessenger msg);

    void setCancelable(boolean cancelable);

    LoginState getState();

    boolean isStateLocked();

    boolean isRetained();

    LoginScene getLoginScene();

    void showLoading();
}
