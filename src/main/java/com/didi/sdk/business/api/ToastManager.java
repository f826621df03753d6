package com.didi.sdk.business.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.didi.sdk.business.api.twohundredeighteenbrycsi.twohundredeighteenbrycsi.ToastConfig;

/** Shows short toasts with the application that the config, set once at start, gives. */
public final class ToastManager {

    private static final ToastManager INSTANCE = new ToastManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private ToastConfig config;

    private ToastManager() {
    }

    public static ToastManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(ToastConfig config) {
        this.config = config;
    }

    public void showToast(String text) {
        // Null or empty text shows nothing.
        if (text == null || text.isEmpty()) {
            return;
        }
        // The configured app wins. Without a config, the context from ContextProvider is used.
        Context context = config != null ? config.getApp() : ContextProvider.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        // The toast is made on the main thread. Calls from other threads post it there instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            main.post(show);
        }
    }

    public void showToast(int resId) {
        // resId is resolved with the same context, and getString throws for an unknown id.
        Context context = config != null ? config.getApp() : ContextProvider.getInstance().getAppContext();
        if (context != null) {
            showToast(context.getString(resId));
        }
    }

    public void show(String text) {
        showToast(text);
    }

    public void show(int resId) {
        showToast(resId);
    }
}
