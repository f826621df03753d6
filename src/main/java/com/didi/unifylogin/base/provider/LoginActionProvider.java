package com.didi.unifylogin.base.provider;

public interface LoginActionProvider {
}
