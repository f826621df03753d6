package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens pages and web addresses with view intents. */
public final class PageRouter {

    private static final PageRouter INSTANCE = new PageRouter();

    private PageRouter() {
    }

    public static PageRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Same instance as getInstance.
     */
    public static PageRouter instance() {
        return INSTANCE;
    }

    public void open(Context context, String url) {
        openPage(context, url);
    }

    public void openWebPage(Context context, String url) {
        openPage(context, url);
    }

    /** Starts the activity that handles the address; returns quietly when none does. */
    public void openPage(Context context, String url) {
        // A null context or an empty address does nothing and logs nothing.
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without an activity there is no task to start in, and startActivity would throw unless a
        // new task is asked for.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            BusinessLog.getInstance().warn("PageRouter", "no page for " + url, e);
        }
    }
}
