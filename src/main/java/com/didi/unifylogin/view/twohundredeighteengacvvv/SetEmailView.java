/*
 * Contract for a view that shows an email hint or an error message.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface SetEmailView extends BaseView {
    void showEmailHint(String hint);

    void showEmailError(String error);
}
