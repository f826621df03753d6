/*
 * Contract for a view that hands its description back as a string.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface DescriptionView extends BaseView {
    String getDescription();
}
