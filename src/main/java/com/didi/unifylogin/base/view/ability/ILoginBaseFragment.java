package com.didi.unifylogin.base.view.ability;

public interface ILoginBaseFragment {
}
