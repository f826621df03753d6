/*
 * Marker interface that adds no methods to the BaseView contract.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseView;

public interface BasicView extends BaseView {
}
