package com.didi.unifylogin.base.view;

public class FragmentBgStyle {
}
