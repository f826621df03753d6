package com.didi.unifylogin.base.view.loginview;

public interface BaseView {
}
