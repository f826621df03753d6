package com.didi.unifylogin.utils;

public enum LoginState {
    STATE_ONE_KEY
}
