/*
 * isValid answers whether the view's current content passes its check, and reset is the companion
 * call for putting the view back.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

/**
 * <p> 需要有效性判断的View需要实现这个接口
 */
public interface ValidatableView extends BaseView{
    boolean isValid();

    void reset();
}
