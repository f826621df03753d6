/*
 * Interface a screen implements so callers can read the displayed account's name, phone and
 * identifier as strings.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface AccountInfoView extends BaseView {
    String getAccountName();
    String getAccountPhone();
    String getAccountId();
}
