/*
 * Marker interface that adds nothing to BaseLoginView beyond a distinct type.
 */
package com.didi.unifylogin.view.twohundredeighteengacvvv;

import com.didi.unifylogin.base.view.loginview.BaseLoginView;

public interface LoginFlowView extends BaseLoginView {
}
