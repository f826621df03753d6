package com.didi.thirdpartylogin.base.onekey;

/**
 * Subclasses fetch the number; phoneModel stays null until setPhoneModel is called.
 */
public abstract class OneKeyLogin {
    private OneKeyPhoneModel phoneModel;

    public abstract void requestPhone(OneKeyPhoneCallback callback);

    public OneKeyPhoneModel getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(OneKeyPhoneModel phoneModel) {
        this.phoneModel = phoneModel;
    }
}
