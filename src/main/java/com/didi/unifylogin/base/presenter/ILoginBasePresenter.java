package com.didi.unifylogin.base.presenter;

public interface ILoginBasePresenter {
}
