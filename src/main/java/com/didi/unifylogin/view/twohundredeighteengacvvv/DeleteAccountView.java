/*
 * Callers push a title string and a list of DeleteAccountResponse content entries to the view.
 * They can also show a confirmation step, or report a failure by passing its error code as a
 * string.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.net.pojo.response.DeleteAccountResponse;
import com.didi.unifylogin.base.view.loginview.BaseView;

import java.util.List;

/**
 * <p> 注销账户
 */
public interface DeleteAccountView extends BaseView{
    void showDeleteTitle(String deleteTitle);

    void showDeleteContents(List<DeleteAccountResponse.DeleteContent> contents);

    void showDeleteConfirm();

    void showDeleteError(String errCode);


}
