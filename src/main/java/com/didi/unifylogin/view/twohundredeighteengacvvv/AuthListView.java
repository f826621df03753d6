/*
 * Contract for a view that receives a list of AuthListResponse.Auth entries and displays them.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.net.pojo.response.AuthListResponse;
import com.didi.unifylogin.base.view.loginview.BaseView;

import java.util.List;

public interface AuthListView extends BaseView {
    void showAuthList(List<AuthListResponse.Auth> authList);
}
