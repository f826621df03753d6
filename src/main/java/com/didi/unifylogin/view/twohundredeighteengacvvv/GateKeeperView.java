/*
 * Contract for a view that shows progress and messages and lists GateKeeperResponse roles. It also
 * exposes a phone string and an agreement span with its checkbox. isChecked reads the checkbox
 * state and setAgreementChecked writes it. showProgress and setProgressVisible both drive the
 * progress display, and dismiss ends the view.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import android.text.SpannableStringBuilder;

import com.didi.unifylogin.base.net.pojo.response.GateKeeperResponse;
import com.didi.unifylogin.base.view.loginview.BaseView;

import java.util.List;

public interface GateKeeperView extends BaseView {
    void showProgress();
    void setProgressVisible(boolean visible);
    boolean isChecked();
    void showMessage(String message);
    void showRoles(List<GateKeeperResponse.Role> roleList);
    String getPhone();
    SpannableStringBuilder getAgreementSpan();
    void dismiss();
    void setAgreementChecked(boolean check);
}
