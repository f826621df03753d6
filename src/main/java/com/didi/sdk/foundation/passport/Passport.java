package com.didi.sdk.foundation.passport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sign-in service's login and logout broadcasts: receivers register here, and the sign-in
 * service sends each result to them on the main thread.
 */
public final class Passport {

    public static final String ACTION_LOGIN_SUCCESS = "didi.intent.action.login_success";
    public static final String ACTION_LOGOUT_SUCCESS = "didi.intent.action.loginOut_success";

    /**
     * Copy-on-write lists, so a receiver can register while a broadcast walks the list without a
     * ConcurrentModificationException.
     */
    private static final List<BroadcastReceiver> loginReceivers = new CopyOnWriteArrayList<>();
    private static final List<BroadcastReceiver> logoutReceivers = new CopyOnWriteArrayList<>();

    private Passport() {
    }

    public static void registerLoginReceiver(BroadcastReceiver receiver) {
        loginReceivers.add(receiver);
    }

    public static void registerLogoutReceiver(BroadcastReceiver receiver) {
        logoutReceivers.add(receiver);
    }

    /** Sends a login or logout broadcast to the receivers registered for its action. */
    public static void sendBroadcast(Context context, Intent intent) {
        // Any other action, or a null one, gets no receivers and nothing is posted.
        List<BroadcastReceiver> receivers = ACTION_LOGIN_SUCCESS.equals(intent.getAction()) ? loginReceivers
                : ACTION_LOGOUT_SUCCESS.equals(intent.getAction()) ? logoutReceivers : null;
        if (receivers == null) {
            return;
        }
        // Only the application context goes into the posted task, so it does not keep the caller's
        // context alive.
        Context appContext = context.getApplicationContext();
        // Always posted, even from the main thread: receivers run after this returns, and one
        // registered before the task runs is included.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BroadcastReceiver receiver : receivers) {
                receiver.onReceive(appContext, intent);
            }
        });
    }
}
