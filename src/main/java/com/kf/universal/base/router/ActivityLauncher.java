/*
 * Starts an activity for a result and hands that result to a callback instead of the caller's own
 * onActivityResult. A static with() builds a launcher bound to a headless helper fragment. A
 * FragmentActivity gets an androidx helper, and any other Activity gets a platform helper. An
 * existing helper is found by tag, or else a new one is added and committed at once. launch()
 * passes the intent and callback to whichever helper was bound, and that helper keeps the callback
 * under a request code until the result comes back.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityLauncher {

    public interface ResultCallback {

        void onResult(int resultCode, Intent data);

    }

    /**
     * Both helper types are added and looked up under this one tag, so every launcher made for the
     * same activity reuses the helper already attached.
     */
    private static final String TAG = "ActivityLauncher";
    private RouterFragment routerFragment;
    private SupportRouterFragment supportFragment;

    private Context context;

    public static ActivityLauncher with(Fragment fragment) {
        // For an androidx fragment, getActivity() is typed as FragmentActivity, so this call
        // resolves to the support-helper overload.
        return with(fragment.getActivity());
    }

    public static ActivityLauncher with(FragmentActivity activity) {
        return new ActivityLauncher(activity);
    }

    public static ActivityLauncher with(Activity activity) {
        return new ActivityLauncher(activity);
    }

    /**
     * Each constructor fills exactly one of the two helper fields and leaves the other null, and
     * launch() relies on that to choose a path.
     */
    private ActivityLauncher(FragmentActivity activity) {
        context = activity;
        supportFragment = getOrCreateSupportFragment(activity);
    }

    private ActivityLauncher(Activity activity) {
        context = activity;
        routerFragment = getOrCreateRouterFragment(activity);
    }


    private SupportRouterFragment getOrCreateSupportFragment(FragmentActivity activity) {
        SupportRouterFragment supportFragment = findSupportFragment(activity);
        if (supportFragment == null) {
            supportFragment =  SupportRouterFragment.newInstance();
            FragmentManager fm = activity.getSupportFragmentManager();
            fm.beginTransaction()
                .add(supportFragment, TAG)
                .commitAllowingStateLoss();
            // Running the pending add right away makes the helper findable by tag straight after,
            // so an immediate second with() reuses it instead of adding a duplicate.
            fm.executePendingTransactions();
        }
        return supportFragment;
    }

    private SupportRouterFragment findSupportFragment(FragmentActivity activity) {
        return (SupportRouterFragment) activity.getSupportFragmentManager()
            .findFragmentByTag(TAG);
    }

    private RouterFragment getOrCreateRouterFragment(Activity activity) {
        RouterFragment routerFragment = findRouterFragment(activity);
        if (routerFragment == null) {
            // 创建这个fragment 添加到Activity中
            routerFragment = RouterFragment.newInstance();
            android.app.FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction()
                .add(routerFragment, TAG)
                .commitAllowingStateLoss();
            // executePendingTransactions 同步
            fm.executePendingTransactions();
        }
        return routerFragment;
    }

    private RouterFragment findRouterFragment(Activity activity) {
        return (RouterFragment) activity.getFragmentManager()
            .findFragmentByTag(TAG);
    }


    public void launch(Class<?> clazz, ResultCallback callback) {
        // The activity to start is given by class and resolved against the context captured in the
        // constructor.
        launch(new Intent(context, clazz), callback);
    }

    public void launch(Intent intent, ResultCallback callback) {
        // The support helper is tried first, and the platform helper is used only when no support
        // helper was bound.
        if (supportFragment != null) {
            supportFragment.startForResult(intent, callback);
            return;
        }

        if (routerFragment != null) {
            routerFragment.startForResult(intent, callback);
        } else {
            throw new RuntimeException("please do init first!");
        }
    }

}
