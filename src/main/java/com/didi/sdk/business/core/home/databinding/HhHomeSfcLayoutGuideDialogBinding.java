package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.didi.sdk.business.core.home.R;

/**
 * Binds hh_home_sfc_layout_guide_dialog: a FrameLayout root holding the btn_i_known TextView and
 * the fl_container FrameLayout.
 */
public final class HhHomeSfcLayoutGuideDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnIKnown;

  @NonNull
  public final FrameLayout flContainer;

  private HhHomeSfcLayoutGuideDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnIKnown, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.btnIKnown = btnIKnown;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HhHomeSfcLayoutGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent supplies only layout params; the view is added below
    // when asked.
    View root = inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HhHomeSfcLayoutGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to it, so the exception names that view.
    missingId: {
      id = R.id.btn_i_known;
      TextView btnIKnown = rootView.findViewById(id);
      if (btnIKnown == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a FrameLayout.
      return new HhHomeSfcLayoutGuideDialogBinding((FrameLayout) rootView, btnIKnown, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
