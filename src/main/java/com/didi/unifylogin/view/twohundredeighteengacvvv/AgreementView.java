/*
 * Contract for a view that hands its agreement text back as a string.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface AgreementView extends BaseView {
    String getAgreementText();
}
