/*
 * Contract for a view that hands its subtitle back as a string.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface SubtitleView extends BaseView {
    String getSubtitle();
}
