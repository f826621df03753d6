// Stand-in for the sign-in SDK's listener types com.didi.unifylogin.listener.LoginListeners.
package com.didi.unifylogin.listener;

import android.app.Activity;

public interface LoginListeners {

    interface UpdatePhoneListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    interface UpdatePasswordListener {
        void onSuccess(Activity activity);

        void onCancel();
    }

    interface MultiFactorVerifyListener {
        void onSuccess(Activity activity);

        void onFailed(Exception e);

        void onCancel();
    }

    interface LoginListener {
    }
}
