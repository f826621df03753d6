package com.didi.thirdpartylogin.base.onekey;

public class OneKeyPhoneModel {
    /**
     * Immutable; the number is kept as given, null included.
     */
    private final String phoneNumber;

    public OneKeyPhoneModel(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
