/*
 * Single-method contract that returns a boolean from onBackPressed. Both LoginView and
 * LoginStateView extend it.
 */
package com.didi.unifylogin.base.view.loginview;

public interface BackPressHandler {

    boolean onBackPressed();
}
