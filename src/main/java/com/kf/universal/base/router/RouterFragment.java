/*
 * Platform-fragment helper that starts an activity under a random request code and remembers the
 * caller's callback against that code. When onActivityResult arrives, it looks the code up, drops
 * the entry and calls the callback. setRetainInstance keeps this instance, and with it the pending
 * callbacks, across a configuration change.
 */
package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {

    /**
     * Request code to callback, and an entry lives from startForResult until its result is
     * delivered.
     */
    private SparseArray<ActivityLauncher.ResultCallback> pendingCallbacks = new SparseArray<>();

    private Random random = new Random();

    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void startForResult(Intent intent, ActivityLauncher.ResultCallback callback) {
        int requestCode = nextRequestCode();
        pendingCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    private int nextRequestCode() {
        // 1. 先生成随机数
        int requestCode; // [0, 65534]
        int tryCount = 0;
        do {
            // nextInt(65535) gives 0 to 65534, and up to ten draws are tried. If all ten hit
            // pending codes, the last draw is still returned and put() replaces the callback
            // already stored under it.
            requestCode = random.nextInt(65535);
            // 2. 验证这个值是否已经有相同值
        } while (pendingCallbacks.indexOfKey(requestCode) >= 0 && ++tryCount < 10);

        // 10次后 还是失败 随机返回
        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.ResultCallback callback = pendingCallbacks.get(requestCode);
        pendingCallbacks.remove(requestCode);
        // A code with no stored callback yields null and is ignored.
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

}
