/*
 * Binds the views of the hh permission tips card layout, a ConstraintLayout root that holds a
 * title and a content KfTextView. inflate builds the view tree from the layout resource and hands
 * it to bind. bind looks up both text views by id and fails fast, naming the first one it cannot
 * find. Callers then read the public fields and either attach getRoot() themselves or let inflate
 * attach it.
 */
package com.didi.sdk.foundation.permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.permission.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class HhPermissionTipsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final KfTextView permissionTipsContentView;

  @NonNull
  public final KfTextView permissionTipsTitleView;

  private HhPermissionTipsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull KfTextView permissionTipsContentView,
      @NonNull KfTextView permissionTipsTitleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.permissionTipsContentView = permissionTipsContentView;
    this.permissionTipsTitleView = permissionTipsTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhPermissionTipsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhPermissionTipsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching happens
    // below through addView, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.hh_layout_permission_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhPermissionTipsCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves that view's id in id and breaks out, so the code after the block
    // reports exactly the view that was missing.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.permissionTipsContentView;
      KfTextView permissionTipsContentView = rootView.findViewById(id);
      if (permissionTipsContentView == null) {
        break missingId;
      }

      id = R.id.permissionTipsTitleView;
      KfTextView permissionTipsTitleView = rootView.findViewById(id);
      if (permissionTipsTitleView == null) {
        break missingId;
      }

      return new HhPermissionTipsCardBinding((ConstraintLayout) rootView, layout,
          permissionTipsContentView, permissionTipsTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
