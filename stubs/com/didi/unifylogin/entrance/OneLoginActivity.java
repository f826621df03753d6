// Stand-in for the sign-in SDK's login page com.didi.unifylogin.entrance.OneLoginActivity: sign-in can't be had, so it closes at once.
package com.didi.unifylogin.entrance;

import android.app.Activity;
import android.os.Bundle;

public class OneLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
