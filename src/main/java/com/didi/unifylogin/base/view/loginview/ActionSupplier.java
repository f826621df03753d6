/*
 * Extends LoginView with one accessor that returns an ActionResponse.Action.
 */
package com.didi.unifylogin.base.view.loginview;

import com.didi.unifylogin.base.net.pojo.response.ActionResponse;

public interface ActionSupplier extends LoginView  {

    ActionResponse.Action getAction();
}
