package com.didi.unifylogin.base.net;

public class LoginScene {
}
