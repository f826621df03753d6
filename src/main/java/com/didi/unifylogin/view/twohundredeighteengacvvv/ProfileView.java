/*
 * Contract for a view exposing avatar and nickname strings, with refresh to redraw.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface ProfileView extends BaseView {
    void refresh();

    String getAvatar();

    String getNickname();
}
