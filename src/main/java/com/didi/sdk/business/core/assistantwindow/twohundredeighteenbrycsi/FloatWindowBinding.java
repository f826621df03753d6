/*
 * Binds the views of the hh_assistant_window_layout_float_window layout: inflate builds the view
 * tree, and bind looks up five required children by ID and keeps them with the RelativeLayout root
 * in an immutable holder. If any child is absent, bind throws a NullPointerException naming the
 * missing resource rather than returning a partly filled binding. Callers read the views directly
 * through the public final fields.
 */
package com.didi.sdk.business.core.assistantwindow.twohundredeighteenbrycsi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.assistantwindow.R;
import com.didi.sdk.tools.widgets.KfTextView;
import com.didi.sdk.tools.widgets.NetImageView;

public final class FloatWindowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final NetImageView assistantLogoView;

  public final AppCompatImageView bgImageView;

  public final AppCompatImageView iconImageView;

  public final KfTextView msgTextView;

  public final KfTextView titleTextView;

  private FloatWindowBinding(RelativeLayout rootView,
      NetImageView assistantLogoView, AppCompatImageView bgImageView,
      AppCompatImageView iconImageView, KfTextView msgTextView,
      KfTextView titleTextView) {
    this.rootView = rootView;
    this.assistantLogoView = assistantLogoView;
    this.bgImageView = bgImageView;
    this.iconImageView = iconImageView;
    this.msgTextView = msgTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public View getRoot() {
    return getRootView();
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static FloatWindowBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FloatWindowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so the parent still supplies LayoutParams but
    // the inflated root itself, not the parent, is returned and bound; attachment happens just
    // below.
    View root = inflater.inflate(R.layout.hh_assistant_window_layout_float_window, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FloatWindowBinding bind(View rootView) {
    // 逐个查找子 View，缺失时抛出带资源名的异常
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.assistant_logo_view;
      NetImageView assistantLogoView = rootView.findViewById(id);
      if (assistantLogoView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView bgImageView = rootView.findViewById(id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      KfTextView msgTextView = rootView.findViewById(id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      KfTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FloatWindowBinding((RelativeLayout) rootView, assistantLogoView, bgImageView,
          iconImageView, msgTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
