/*
 * Declares the page contract for a login screen, including back-press handling. It covers setters
 * for title, subtitle, message, hint and button, each taking a CharSequence, a resource id or a
 * String. It also has footer, dialog and toast helpers, view refresh and reset, and access to the
 * host activity, state, background style and messenger.
 */
package com.didi.unifylogin.base.view.loginview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.view.AbsLoginBaseActivity;
import com.didi.unifylogin.base.view.FragmentBgStyle;
import com.didi.unifylogin.utils.LoginState;

public interface LoginView extends BackPressHandler {

    /**
     * A string literal argument resolves to setTitle(String), because String is more specific than
     * CharSequence. An argument of plain null does not compile without a cast, because it also
     * matches the View.OnClickListener overload.
     */
    void setTitle(CharSequence title);

    void setTitle(int titleResId);

    void setTitle(String title);

    void setHint(String hint);

    void setSubtitle(CharSequence subtitle);

    void setSubtitle(int subtitleResId);

    void setSubtitle(String subtitle);

    void setSubtitleVisible(boolean visible);

    void setMessage(CharSequence msg);

    void setMessage(int msgResId);

    void setMessage(String message);

    void setButtonText(CharSequence rightButtonText);

    void setButtonText(int textResId);

    void setButtonText(String text);

    void setButtonVisible(boolean visible);

    void setTitle(View.OnClickListener listener);

    void setTitleVisible(boolean visible);

    void setActionListener(View.OnClickListener actionListener);

    void addFooterView(View bottomView, boolean cancelable);

    void setFooterVisible(boolean visible);

    void showLoading();

    void showDialog(String cancelText, String confirmText, String text, View.OnClickListener callback);

    void showTwoButtonDialog(String text, String leftButtonText, String rightButtonText,
                             String title, View.OnClickListener leftBtnListener, View.OnClickListener rightBtnListener);

    boolean isDialogShowing();

    boolean isBackEnabled();

    boolean isFullScreen();

    boolean isFooterVisible();

    void refreshView();

    void resetView();

    boolean hasPendingTask();

    void clearError();

    /**
     * Takes the caller's inflater and parent container, so the implementation can inflate its
     * layout against that parent and return the root View.
     */
    View createContentView(LayoutInflater inflater, ViewGroup container);

    AbsLoginBaseActivity getHostActivity();

    LoginState getLoginState();

    FragmentBgStyle getBgStyle();

    FragmentMessenger getMessenger();

    void sendMessage(int eventCode);

    void sendMessage(String msg);

    void showToast(int textResId);

    void showToast(String text);
}
