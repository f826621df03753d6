package com.didi.unifylogin.base.view;

import android.app.Activity;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.utils.LoginState;

/** The activity that hosts the login pages and switches between their states. */
public abstract class AbsLoginBaseActivity extends Activity {
    /**
     * msg carries what the page being left hands to the page of the target state.
     */
    public abstract void changeState(LoginState from, LoginState target, FragmentMessenger msg);
}
