/*
 * Contract for a view that hands its title back as a string.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface TitleView extends BaseView {
    String getTitle();
}
