package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** Shows one loading spinner over an activity and dismisses it. */
public final class LoadingManager {

    public static final LoadingManager instance = new LoadingManager();

    private Activity activity;
    private Dialog dialog;

    private LoadingManager() {
    }

    public static LoadingManager getInstance() {
        return instance;
    }

    /** The activity that the next {@link #show()} uses. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // An activity set by setActivity wins over the current one. show(Activity) clears it
        // through dismiss, so it applies to one show at most.
        show(activity != null ? activity : ContextProvider.getInstance().getCurrentActivity());
    }

    public void showLoading() {
        show();
    }

    public void show(Activity target) {
        // A missing or finishing activity gets no dialog, and any spinner already shown stays.
        if (target == null || target.isFinishing()) {
            return;
        }
        // Dismissing first keeps at most one spinner on screen.
        dismiss();
        Dialog loading = new Dialog(target);
        loading.setOwnerActivity(target);
        loading.setContentView(new ProgressBar(target));
        // The back key can't close it; only dismiss or hideLoading removes it.
        loading.setCancelable(false);
        if (loading.getWindow() != null) {
            loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        loading.show();
        dialog = loading;
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        activity = null;
    }

    public void hideLoading() {
        dismiss();
    }

    /** Dismisses the spinner only if it shows over the given activity. */
    public void dismissActivity(Activity target) {
        // && binds tighter than ||, so a matching activity from setActivity also dismisses, even
        // when no dialog shows.
        if (dialog != null && dialog.getOwnerActivity() == target || activity == target) {
            dismiss();
        }
    }
}
