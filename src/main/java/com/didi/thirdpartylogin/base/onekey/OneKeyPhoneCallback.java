package com.didi.thirdpartylogin.base.onekey;

/**
 * Ends a requestPhone: success with the number, failure with a code, or a user cancel.
 */
public interface OneKeyPhoneCallback {
    void onSuccess(OneKeyPhoneModel model);

    void onFail(String errorCode);

    void onCancel();
}
