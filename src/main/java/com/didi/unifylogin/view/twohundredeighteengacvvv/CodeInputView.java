/*
 * Contract for a code entry view. Callers read the typed code and set its expected length. They
 * can also clear or reset the input, set a status value, start a timer, and move focus or show and
 * hide the keyboard.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface CodeInputView extends BaseView {
    String getCode();

    void setCodeLength(int length);

    void clearCode();

    void setStatus(int status);

    void startTimer();

    void showKeyboard();

    void hideKeyboard();

    void focusCode();

    void resetCode();
}
