/*
 * Email entry contract built on ValidatableView, so implementers also report validity and reset.
 * It adds setting and clearing the email, a plain-string hint, and a tip message.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import android.text.SpannableStringBuilder;

public interface EmailInputView extends ValidatableView{
    SpannableStringBuilder getHintText();

    void setEmail(String email);

    void clearInput();

    void setInputHint(String hintText);

    void showTip(String tipText);
}
