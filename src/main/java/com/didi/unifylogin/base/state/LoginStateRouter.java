package com.didi.unifylogin.base.state;

import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.base.view.loginview.LoginView;
import com.didi.unifylogin.utils.LoginState;

public class LoginStateRouter {
    /** Hands the state change of a login page to its host activity. */
    public static void changeState(LoginState from, LoginState to, LoginView view) {
        AbsLoginBaseActivity host = view.getHostActivity();
        // With no host activity, the state change is dropped and nothing is reported.
        if (host != null) {
            host.changeState(from, to, view.getMessenger());
        }
    }
}
